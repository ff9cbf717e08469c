/*
 * Returns a new Paint on each call, with its color read from the view through readColorRed;
 * nothing else is set, so style, stroke width and anti-aliasing keep the Paint defaults.
 */
package app.scan.widget;

import action.BackAction;

import android.graphics.Paint;

import com.example.file_recovery.widget.ScanCircleRatioView;

import runtime.LambdaBase;

public final class ProgressPaintProvider extends LambdaBase implements BackAction {
    public final ScanCircleRatioView view;

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setColor(ScanCircleRatioView.readColorRed(view));
        return paint;
    }

    public ProgressPaintProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
