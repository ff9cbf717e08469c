/*
 * Gives a rectangle inset from the view's measured size by exactly one stroke width on every side,
 * wrapped as a zero-argument function.
 */
package app.scan.widget;

import android.graphics.RectF;

import com.example.file_recovery.widget.ScanCircleRatioView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InnerBoundsProvider extends Lambda<Object> implements Function0<Object> {
    public final ScanCircleRatioView view;

    @Override
    public final Object invoke() {
        ScanCircleRatioView scanCircleRatioView = view;
        // Example: strokeWidth 8 on a 200x200 view gives RectF(8, 8, 192, 192), which is half a
        // stroke wider on each side than the rectangle from ArcBoundsProvider.
        return new RectF(scanCircleRatioView.strokeWidth, scanCircleRatioView.strokeWidth, scanCircleRatioView.getMeasuredWidth() - scanCircleRatioView.strokeWidth, scanCircleRatioView.getMeasuredHeight() - scanCircleRatioView.strokeWidth);
    }

    public InnerBoundsProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
