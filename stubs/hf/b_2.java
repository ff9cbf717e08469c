// Adapter for io.reactivex.rxjava3.core.Scheduler under its R8 name.
package hf;

import io.reactivex.rxjava3.core.Scheduler;

public class b_2 extends scheduling.WorkScheduler {
    public b_2(Scheduler delegate) {
        super(delegate);
    }
}
