// Adapter for Schedulers.computation() under a renamed name.
package schedulerpool;

import io.reactivex.rxjava3.schedulers.Schedulers;

import schedulers.TaskScheduler;

public final class SchedulerPool {
    public static final TaskScheduler background = new TaskScheduler(Schedulers.computation());
}
