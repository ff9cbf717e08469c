package ads.interstitial;

import gf.g_2;
import gf.i_2;

import java.util.Objects;

public final class AdReadyHelper {
    /**
     * Shared readiness signal. Callbacks queued through runWhenReady wait until a value is
     * supplied.
     */
    public static final nf.d_2<Boolean> readyFuture = new nf.d_2<>();

    /**
     * Runs the runnable only if the signal completes with true. A false value and errors are
     * silently ignored.
     */
    public static void runWhenReady(final Runnable runnable) {
        nf.d_2 future = AdReadyHelper.readyFuture;
        Objects.requireNonNull(future, "future is null");
        g_2 observable = new gf.d_2<>(future).b(ye.b_2.a());
        hf.b_2 scheduler = mf.a_2.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        new i_2<>(observable, scheduler).c(new ze.d_2() {
            @Override
            public void b(af.b_2 disposable) {
            }

            @Override
            public void c(Object value) {
                if ((Boolean) value) {
                    runnable.run();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }
}
