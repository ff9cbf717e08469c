// Adapter for Observable.delay under a renamed name.
package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import streams.Stream;

public final class DelayedSource<T> extends Stream<T> {
    public DelayedSource(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).delay(delay, unit, scheduler));
    }
}
