// Adapter for AndroidSchedulers.mainThread() under a renamed name.
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainThreadScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
