/*
 * This is an RxJava Consumer, and its accept ignores the Boolean value and its mode. Every call
 * opens MainActivity and finishes the loading screen.
 */
package callbacks;

import android.content.Intent;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.splash.LoadingActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Leaves the loading screen for the hub (mode 2).
 */
public final class ScreenCallback implements Consumer<Boolean> {
    public final LoadingActivity activity;
    public final int mode;

    public ScreenCallback(LoadingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Boolean done) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the loading screen after the start removes it from the back stack, so Back
        // does not return to it.
        activity.finish();
    }
}
