// Adapter for kotlinx.coroutines.CancellableContinuationImpl (constructor arguments swapped).
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableCall<T> extends CancellableContinuationImpl<T> {
    public CancellableCall(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
