// Adapter for Observable.fromFuture under its R8 name.
package gf;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Future;

public final class d_2<T> extends g_2<T> {
    public d_2(Future<? extends T> future) {
        super(Observable.fromFuture(future));
    }
}
