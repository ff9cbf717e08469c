/*
 * Static helpers for a main-thread check, null-safe equality, bitmap byte size, null filtering, a
 * lazily created main-thread Handler, 31-based hash combining and a size check. Besides the cached
 * Handler, the class holds only two static char arrays.
 */
package app.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Set;

public final class AppUtils {

    public static void checkMainThread() {
        // On a thread without a Looper, myLooper() returns null, which differs from the main
        // looper, so the check fails there as well.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (!isMainThread) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    @TargetApi(19)
    public static int getBitmapSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(
                    "Cannot obtain size for recycled Bitmap: "
                            + bitmap
                            + "["
                            + bitmap.getWidth()
                            + "x"
                            + bitmap.getHeight()
                            + "] "
                            + bitmap.getConfig());
        }

        try {
            // getAllocationByteCount can exceed the pixel data when a bitmap is reused. The
            // fallback uses row bytes times height: a 100x50 ARGB_8888 bitmap has 400 row bytes,
            // giving 20000.
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException ignored) {
            // Fall back to the row size when the allocation size is unavailable.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    /** Return an {@link ArrayList} containing all the non {@code null} objects. */
    public static <T> ArrayList<T> nonNullList(Set<T> objects) {
        // Presized to the set's size; the list ends up shorter when nulls are dropped, and it
        // keeps the set's iteration order.
        ArrayList<T> list = new ArrayList<>(objects.size());

        for (T object : objects) {
            if (object != null) {
                list.add(object);
            }
        }

        return list;
    }

    public static volatile Handler mainHandler;

    /**
     * Double-checked locking: the unlocked read skips the lock once the Handler exists, and
     * volatile makes the assigned Handler visible to other threads, so at most one is created.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (AppUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static int hashCombine(int current, Object obj) {
        // Example: hashCombine(1, "a") = 31 + 97 = 128; a null object adds 0, and overflow wraps
        // silently.
        return current * 31 + (obj == null ? 0 : obj.hashCode());
    }

    public static int hashCombineFlag(int current, boolean flag) {
        // A true flag adds 1 and a false flag adds 0, so hashCombineFlag(1, true) = 32.
        return current * 31 + (flag ? 1 : 0);
    }

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final char[] encodeBuffer = new char[64];

    /**
     * Example: (100, MIN_VALUE) returns true, while (0, 10) and (-1, 5) return false.
     */
    public static boolean bothValidSizes(int width, int height) {
        // Integer.MIN_VALUE is also accepted as a valid size.
        return (width > 0 || width == Integer.MIN_VALUE)
                && (height > 0 || height == Integer.MIN_VALUE);
    }
}
