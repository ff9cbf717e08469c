// Adapter for io.reactivex.rxjava3.core.Observer under a renamed name; the Disposable comes as a disposables.CancelHandle.
package reactive;

import disposables.CancelHandle;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface StreamObserver extends Observer<Object> {
    void onSubscribe(CancelHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(new af.b_2(d));
    }
}
