// Adapter for Lottie's com.airbnb.lottie.LottieComposition: its frame range as fields.
package composition;

import com.airbnb.lottie.LottieComposition;

public final class AnimationComposition {
    public final float startFrame;
    public final float endFrame;

    public AnimationComposition(LottieComposition composition) {
        this.startFrame = composition.getStartFrame();
        this.endFrame = composition.getEndFrame();
    }
}
