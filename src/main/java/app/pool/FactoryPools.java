/*
 * Object pool built on androidx Pools. A FactoryPool takes instances from a fixed-size SimplePool
 * and falls back to a Factory when the pool is empty. On release it runs a Resetter before handing
 * the instance back to the pool. Poolable instances have their state verifier's released flag
 * cleared on acquire and set on release. create() uses a Resetter that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object o) {
        }
    };

    public interface Factory<T> {
        T create();
    }
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.SimplePool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override // Pools.Pool
        public final T acquire() {
            Object result = this.pool.acquire();
            // An empty pool is not an error: the factory makes a fresh instance, so acquire
            // returns null only if the factory does.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    result.getClass().toString();
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().released = false;
            }
            return (T) result;
        }

        @Override // Pools.Pool
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().released = true;
            }
            // Reset runs before the pool decides whether to keep the instance, so a full pool
            // still resets it and then drops it. SimplePool.release returns false in that case and
            // throws if the instance is already pooled.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Poolable {
        StateVerifier.DefaultStateVerifier getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * size caps how many idle instances are kept, not how many can be acquired.
     */
    public static FactoryPool create(int size, Factory factory) {
        return new FactoryPool(new Pools.SimplePool(size), factory, emptyResetter);
    }
}
