// Adapter for androidx.room.util.StringUtil (a = appendPlaceholders, arguments swapped) and kotlin.ResultKt (H = throwOnFailure), merged by R8.
package dd;

import androidx.room.util.StringUtil;

import kotlin.ResultKt;

public final class e_2 {
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
