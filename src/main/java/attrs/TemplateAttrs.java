package attrs;

import net.fileminer.android.R;

/**
 * The native ad container's styleable: [0] the background colour, [1] the template layout.
 */
public final class TemplateAttrs {
    public static final int[] nativeAdContainer = R.styleable.MyNativeAdContainerView;
}
