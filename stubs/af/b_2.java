// Adapter for io.reactivex.rxjava3.disposables.Disposable under its R8 name; wraps the Disposable RxJava hands to onSubscribe.
package af;

import handles.StreamHandle;
import io.reactivex.rxjava3.disposables.Disposable;
import reactive.Releasable;

public final class b_2 implements Releasable, StreamHandle {
    private final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
