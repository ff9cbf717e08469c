// Adapter for io.reactivex.rxjava3.disposables.Disposable under a renamed name: isCancelled = isDisposed.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface CancelHandle extends Disposable {
    default boolean isCancelled() {
        return isDisposed();
    }
}
