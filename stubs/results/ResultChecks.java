// Adapter for kotlin.ResultKt.throwOnFailure under a renamed name.
package results;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
