// Adapter for io.reactivex.rxjava3.core.Scheduler under a renamed name: hands each worker request to a real scheduler.
package scheduling;

import io.reactivex.rxjava3.core.Scheduler;

public class WorkScheduler extends Scheduler {
    private final Scheduler delegate;

    public WorkScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
