/*
 * Gives a rectangle inset from the view's measured size by 1.5 stroke widths on every side,
 * wrapped as a zero-argument function the view can call when it needs the bounds.
 */
package app.scan.widget;

import android.graphics.RectF;

import com.example.file_recovery.widget.ScanCircleRatioView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArcBoundsProvider extends Lambda<Object> implements Function0<Object> {
    public final ScanCircleRatioView view;

    @Override
    public final Object invoke() {
        ScanCircleRatioView scanCircleRatioView = view;
        // Example: strokeWidth 8 on a 200x200 view gives an inset of 12 and RectF(12, 12, 188,
        // 188); before measure the size is 0 and the rectangle comes out inverted.
        float strokeWidth = scanCircleRatioView.strokeWidth * 1.5f;
        return new RectF(strokeWidth, strokeWidth, scanCircleRatioView.getMeasuredWidth() - strokeWidth, scanCircleRatioView.getMeasuredHeight() - strokeWidth);
    }

    public ArcBoundsProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
