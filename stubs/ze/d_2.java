// Adapter for io.reactivex.rxjava3.core.Observer under its R8 name: b = onSubscribe, c = onNext.
package ze;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class d_2 implements Observer<Object> {
    public abstract void b(af.b_2 disposable);

    public abstract void c(Object value);

    @Override
    public final void onSubscribe(Disposable d) {
        b(new af.b_2(d));
    }

    @Override
    public final void onNext(Object value) {
        c(value);
    }
}
