// Adapter for Observable.just under a renamed name.
package sources;

import io.reactivex.rxjava3.core.Observable;

import streams.Stream;

public final class JustSource<T> extends Stream<T> {
    public JustSource(T item) {
        super(Observable.just(item));
    }
}
