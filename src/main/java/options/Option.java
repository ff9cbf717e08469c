/*
 * Names one option with a non-empty string key and pairs it with a default value and a callback.
 * The callback folds the option's key bytes and a value into a MessageDigest. Identity is the key
 * alone, because equals and hashCode ignore value and updater, so two options with the same key
 * collide in a map. Options.update fills the key bytes lazily and stores them in keyBytes.
 */
package options;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Leaves the digest untouched, so an option using this updater never changes a cache key.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        byte[] keyBytes,
                        Object value,
                        MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;
    /**
     * Options.update fills this on first use. It is volatile, so other threads see the write, and
     * a race only recomputes the same bytes from the same final key.
     */
    public volatile byte[] keyBytes;

    /**
     * Creates an option whose value never enters the digest, since it uses EMPTY_UPDATER; the key
     * is the second argument here.
     */
    public static Option memory(Object value, String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both are rejected
        // before any field is set.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface CacheKeyUpdater<T> {
        void update(
                byte[] keyBytes,
                T value,
                MessageDigest messageDigest);
    }
}
