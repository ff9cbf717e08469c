// Adapter for androidx.room.util.StringUtil: startingWith = newStringBuilder().append(text).
package app.util;

import androidx.room.util.StringUtil;

public final class StringBuilders {
    public static StringBuilder startingWith(String text) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(text);
        return builder;
    }
}
