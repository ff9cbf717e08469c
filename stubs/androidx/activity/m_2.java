// Adapter for kotlin.coroutines.intrinsics.IntrinsicsKt: w = intercepted.
package androidx.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class m_2 {
    @SuppressWarnings("unchecked")
    public static Continuation<Object> w(Continuation<?> continuation) {
        return (Continuation<Object>) IntrinsicsKt.intercepted(continuation);
    }
}
