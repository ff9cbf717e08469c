// Stands for Room's CoroutinesRoom.execute job block (package-private there): runs the callable and resumes the continuation with its result or failure.
package app.data.room;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class CallableLaunchBlock<R> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Callable<R> callable;
    public final CancellableContinuation<? super R> continuation;

    public CallableLaunchBlock(Callable<R> callable, CancellableContinuation<? super R> continuation, Continuation<?> completion) {
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Object result;
        try {
            result = callable.call();
        } catch (Throwable exception) {
            result = ResultKt.createFailure(exception);
        }
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
