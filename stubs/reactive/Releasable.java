// Adapter for io.reactivex.rxjava3.disposables.Disposable under a renamed name: release = dispose.
package reactive;

import tasks.TaskHandle;

public interface Releasable extends TaskHandle {
    default boolean isReleased() {
        return isDisposed();
    }

    default void release() {
        dispose();
    }
}
