// Adapter for androidx.room.util.StringUtil: a = newStringBuilder().append(text).
package e2;

import androidx.room.util.StringUtil;

public final class a_2 {
    public static StringBuilder a(String text) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(text);
        return builder;
    }
}
