// Adapter for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: i = invokeSuspend, a = create.
package tf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda implements rf.d_2<Object> {
    public i_2(int arity, rf.d_2 completion) {
        super(arity, (Continuation) completion);
    }

    public abstract Object i(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }

    public rf.d_2<of.k_2> a(Object value, rf.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
