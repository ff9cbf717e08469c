// Adapter for io.reactivex.rxjava3.core.Observable under a renamed name; interval(count, initialDelay, period) = intervalRange from 1, in milliseconds.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.concurrent.TimeUnit;

import streams.Stream;

public final class EventStream<T> extends Stream<T> {
    public EventStream(ObservableSource<T> source) {
        super(source);
    }

    public static EventStream<Long> interval(long count, long initialDelay, long period) {
        return new EventStream<>(Stream.ticks(count, initialDelay, period, TimeUnit.MILLISECONDS));
    }
}
