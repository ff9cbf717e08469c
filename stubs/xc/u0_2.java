// Adapter for Glide's com.bumptech.glide.util.Preconditions: v = checkNotNull.
package xc;

import com.bumptech.glide.util.Preconditions;

public final class u0_2 {
    public static <T> T v(T value) {
        return Preconditions.checkNotNull(value);
    }
}
