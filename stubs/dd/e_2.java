// Adapter for androidx.room.util.StringUtil: a = appendPlaceholders (arguments swapped); for kotlin's
// CollectionsKt: z = listOf(element); and for kotlin.ResultKt: H = throwOnFailure.
package dd;

import androidx.room.util.StringUtil;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static <T> List<T> z(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
