// Adapter for io.reactivex.rxjava3.disposables.Disposable under a renamed name: release = dispose.
package reactive;

import disposables.CancelHandle;
import tasks.TaskHandle;

public interface Releasable extends TaskHandle, CancelHandle {
    default boolean isReleased() {
        return isDisposed();
    }

    default void release() {
        dispose();
    }
}
