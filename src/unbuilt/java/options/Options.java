/*
 * Maps options to chosen values and adds them to a cache key. update walks the map by index,
 * caches each option's key bytes on first use, and lets the option's updater fold those bytes and
 * the value into the digest. get returns the stored value when the option is present and the
 * option's default otherwise. Equality and hash are those of the map.
 */
package options;

import app.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void update(MessageDigest messageDigest) {
        for (int i = 0; i < values.mSize; i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            // The key bytes are cached on the Option itself, so later digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey is checked first so that a stored null value comes back as null instead of
        // being replaced by the default.
        return values.containsKey(option)
                ? (T) values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

}
