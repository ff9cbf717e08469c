// Adapter for Observable.subscribeOn under a renamed name.
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

import streams.Stream;

public final class SubscribeOnStream<T> extends Stream<T> {
    public SubscribeOnStream(ObservableSource<T> source, Scheduler scheduler) {
        super(Observable.wrap(source).subscribeOn(scheduler));
    }
}
