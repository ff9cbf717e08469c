// Adapter for AndroidSchedulers.mainThread() under a renamed name.
package ye;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
