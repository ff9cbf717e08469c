// Adapter for io.reactivex.rxjava3.core.Scheduler under a renamed name.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public class TaskScheduler extends scheduling.WorkScheduler {
    public TaskScheduler(Scheduler delegate) {
        super(delegate);
    }
}
