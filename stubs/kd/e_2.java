// Stand-in for a third-party start-up call under its R8 name (the library is not identifiable): records the call to logcat.
package kd;

import android.app.Application;
import android.util.Log;

public final class e_2 {
    public static void f(Application application) {
        Log.i("kd.e_2", "init");
    }
}
