// Adapter for io.reactivex.rxjava3.core.Observable under its R8 name: b = observeOn, c = subscribe.
package gf;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import streams.Stream;

public class g_2<T> extends Stream<T> {
    public g_2(ObservableSource<T> source) {
        super(source);
    }

    public final g_2<T> b(Scheduler scheduler) {
        return new g_2<>(source.observeOn(scheduler));
    }

    public final void c(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
