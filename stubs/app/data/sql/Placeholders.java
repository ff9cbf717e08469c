// Adapter for androidx.room.util.StringUtil: append = appendPlaceholders (arguments swapped).
package app.data.sql;

import androidx.room.util.StringUtil;

public final class Placeholders {
    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
