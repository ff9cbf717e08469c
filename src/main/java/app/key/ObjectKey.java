/*
 * Glide cache key around any non-null object: equals and hashCode defer to that object, while the
 * disk cache digest receives the bytes of its toString() text in Key.CHARSET.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * 对象的缓存键值 实现了 [equals] 和 [hashCode] 方法
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with equal toString() text feed identical bytes, so they share a disk key
        // even when equals tells them apart.
        String thisStr = object.toString();
        byte[] bytes = thisStr.getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey that = (ObjectKey) other;
            return object.equals(that.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" +
                "object=" + object +
                "}";
    }

}
