package screens;

import com.example.file_recovery.ui.SplashActivity;
import com.example.file_recovery.util.AppOpenAdHelper;

/**
 * Mirrors the app-open ad ticker on the splash progress and moves on to MainActivity when it ends.
 */
public final class SplashAdCallback implements AppOpenAdHelper.LoadingCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setProgress(int progress) {
        activity.progress.setValue(Float.valueOf(progress));
    }

    @Override
    public final void setInitialProgress() {
        // The full bar: the 14 ticks of the ticker.
        activity.progress.setValue(Float.valueOf(14.0f));
    }

    @Override
    public final void onComplete() {
        activity.navigateToMain();
    }
}
