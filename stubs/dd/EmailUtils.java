// Adapter for Kotlin runtime helpers under a renamed name: listOf(element), Result's throwOnFailure.
package dd;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class EmailUtils {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
