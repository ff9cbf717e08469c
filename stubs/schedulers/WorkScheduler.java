// Adapter for io.reactivex.rxjava3.core.Scheduler under a renamed name.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public class WorkScheduler extends scheduling.WorkScheduler {
    public WorkScheduler(Scheduler delegate) {
        super(delegate);
    }
}
