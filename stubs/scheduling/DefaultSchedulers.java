// Adapter for Schedulers.computation() under a renamed name.
package scheduling;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DefaultSchedulers {
    public static final schedulers.WorkScheduler DEFAULT = new schedulers.WorkScheduler(Schedulers.computation());
}
