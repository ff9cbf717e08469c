/*
 * Pairs the ConstraintLayout root of layout bs with a StyledPlayerView from the ExoPlayer UI
 * library, which displays playback. The constructor stores both, and getRoot returns the root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of layout bs, the video and audio player.
 */
public final class FragmentPlayerVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final StyledPlayerView playerView;

    public FragmentPlayerVideoBinding(ConstraintLayout rootView, StyledPlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
