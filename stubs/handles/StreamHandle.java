// Adapter for io.reactivex.rxjava3.disposables.Disposable under a renamed name.
package handles;

import io.reactivex.rxjava3.disposables.Disposable;

public interface StreamHandle extends Disposable {
}
