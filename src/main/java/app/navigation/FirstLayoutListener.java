package app.navigation;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener of a view (mode 1): it listens to the first layout only.
 */
public final class FirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int mode;

    public FirstLayoutListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
