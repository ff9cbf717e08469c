// Adapter for io.reactivex.rxjava3.disposables.Disposable under a renamed name.
package tasks;

import io.reactivex.rxjava3.disposables.Disposable;

public interface TaskHandle extends Disposable {
}
