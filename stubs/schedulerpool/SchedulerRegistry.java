// Adapter for Schedulers.computation() under a renamed name.
package schedulerpool;

import io.reactivex.rxjava3.schedulers.Schedulers;

import scheduling.WorkScheduler;

public final class SchedulerRegistry {
    public static final WorkScheduler defaultScheduler = new WorkScheduler(Schedulers.computation());
}
