/*
 * Holds the loading layout's root and its progress bar. There is no inflate or bind, so the caller
 * passes both views to the constructor.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout a8.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    public LoadingBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
