// Adapter for Observable.subscribeOn under its R8 name.
package gf;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class i_2<T> extends g_2<T> {
    public i_2(ObservableSource<T> source, Scheduler scheduler) {
        super(Observable.wrap(source).subscribeOn(scheduler));
    }
}
