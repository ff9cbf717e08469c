// Adapter for androidx.room.util.StringUtil: a = appendPlaceholders (arguments swapped); and for kotlin's
// CollectionsKt: z = listOf(element).
package dd;

import androidx.room.util.StringUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static <T> List<T> z(T element) {
        return CollectionsKt.listOf(element);
    }
}
