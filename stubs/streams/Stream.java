// Adapter for io.reactivex.rxjava3.core.Observable under a renamed name: wraps one Observable.
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

public class Stream<T> implements ObservableSource<T> {
    public final Observable<T> source;

    public Stream(ObservableSource<T> source) {
        this.source = Observable.wrap(source);
    }

    /** Observable.intervalRange from 1: count values, the first after initialDelay, then one every period. */
    public static Stream<Long> ticks(long count, long initialDelay, long period, TimeUnit unit) {
        return new Stream<>(Observable.intervalRange(1L, count, initialDelay, period, unit));
    }

    public final Stream<T> observeOn(Scheduler scheduler) {
        return new Stream<>(source.observeOn(scheduler));
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
