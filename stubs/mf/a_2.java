// Adapter for Schedulers.computation() under its R8 name.
package mf;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    public static final hf.b_2 a = new hf.b_2(Schedulers.computation());
}
