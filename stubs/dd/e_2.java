// Adapter for androidx.room.util.StringUtil: a = appendPlaceholders (arguments swapped).
package dd;

import androidx.room.util.StringUtil;

public final class e_2 {
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
