/*
 * Runs a task on the Android main thread once the shared future readyFuture completes with true.
 * runWhenReady turns the future into an Observable and subscribes on a computation thread, where
 * the wait for the future happens. The value is then delivered on the main thread. Nothing in this
 * class completes the future, so tasks queued before a caller completes it wait until then.
 */
package ads.interstitial;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

public final class AdReadyHelper {
    /**
     * Shared by every call; once completed, later calls get the same value without waiting.
     */
    public static final CompletableFuture<Boolean> readyFuture = new CompletableFuture<>();

    public static void runWhenReady(final Runnable runnable) {
        CompletableFuture<Boolean> future = AdReadyHelper.readyFuture;
        Objects.requireNonNull(future, "future is null");
        Observable<Boolean> observable = Observable.fromFuture(future).observeOn(AndroidSchedulers.mainThread());
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // subscribeOn moves the wait for the future off the caller's thread, and observeOn hands
        // the value back to the main thread.
        observable.subscribeOn(scheduler).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Boolean value) {
                // A false value drops the task, and the empty onError does the same when the
                // future fails; nothing retries it.
                if (value) {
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
