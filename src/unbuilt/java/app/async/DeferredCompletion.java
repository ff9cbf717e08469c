/*
 * Passes the outcome of a finished deferred to a completer. A null throwable means success, a
 * CancellationException means cancellation, and any other throwable means failure. Each branch
 * sets the completer's d flag. When the completer's future accepts the outcome, the branch also
 * clears the completer's a, b and c references.
 */
package app.async;

import ag.l_2;

import d2.c_2;
import d2.e_2;

import java.util.concurrent.CancellationException;

import kg.g0_2;

import of.k_2;

public final class DeferredCompletion extends l_2 implements zf.l_2 {
    public final c_2<Object> $completer;
    public final g0_2<Object> $deferred;

    public DeferredCompletion(c_2<Object> completer, g0_2<Object> deferred) {
        super(1);
        this.$completer = completer;
        this.$deferred = deferred;
    }

    /**
     * Receives the completion cause; every branch returns the same value, k_2.a.
     */
    @Override
    public Object e(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                c_2<Object> completer = this.$completer;
                completer.d = true;
                e_2<Object> future = completer.b;
                // The references are cleared only when the future exists and accepts the outcome;
                // otherwise they stay as they were.
                if (future != null && future.b.cancel(true)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            } else {
                c_2<Object> completer = this.$completer;
                completer.d = true;
                e_2<Object> future = completer.b;
                if (future != null && future.b.o(throwable)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        } else {
            c_2<Object> completer = this.$completer;
            // The deferred's value is read only on the success branch, where it finished with no
            // cause.
            Object result = this.$deferred.g();
            completer.d = true;
            e_2<Object> future = completer.b;
            if (future != null && future.b.n(result)) {
                completer.a = null;
                completer.b = null;
                completer.c = null;
            }
        }
        return k_2.a;
    }
}
