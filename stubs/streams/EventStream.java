// Adapter for io.reactivex.rxjava3.core.Observable under a renamed name.
package streams;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public final class EventStream<T> extends Stream<T> {
    public EventStream(Observable<T> source) {
        super(source);
    }

    public static EventStream<Long> ticks(long count, long initialDelay, long period, TimeUnit unit) {
        return new EventStream<>(Stream.ticks(count, initialDelay, period, unit).source);
    }
}
