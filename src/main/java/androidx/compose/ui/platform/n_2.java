package androidx.compose.ui.platform;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener of a view (mode 1): it listens to the first layout only.
 */
public final class n_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int mode;

    public n_2(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
