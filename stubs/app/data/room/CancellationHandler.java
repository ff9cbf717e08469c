// Stands for Room's CoroutinesRoom.execute cancellation handler (package-private there): cancels the signal and the job.
package app.data.room;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancellationHandler implements Function1<Throwable, Unit> {
    public final CancellationSignal cancellationSignal;
    public final Job job;

    public CancellationHandler(CancellationSignal cancellationSignal, Job job) {
        this.cancellationSignal = cancellationSignal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
