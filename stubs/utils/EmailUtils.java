// Adapter for Guava's com.google.common.primitives.Longs.hashCode.
package utils;

import com.google.common.primitives.Longs;

public final class EmailUtils {
    public static int longHashCode(long value) {
        return Longs.hashCode(value);
    }
}
