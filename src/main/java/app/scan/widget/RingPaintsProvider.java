/*
 * Builds four gradient paints for the view through ScanCircleRatioView.createGradientPaint, one
 * for each listed color resource, wrapped as a zero-argument function.
 */
package app.scan.widget;

import android.graphics.Paint;

import com.example.file_recovery.widget.ScanCircleRatioView;

import net.fileminer.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingPaintsProvider extends Lambda<Object> implements Function0<Object> {
    public final ScanCircleRatioView view;


    @Override
    public final Paint[] invoke() {
        // The color order matches ArcPaintsProvider, so index i in both arrays shares one color
        // resource.
        return new Paint[]{
                ScanCircleRatioView.createGradientPaint(view, R.color.b3),
                ScanCircleRatioView.createGradientPaint(view, R.color.b5),
                ScanCircleRatioView.createGradientPaint(view, R.color.b1),
                ScanCircleRatioView.createGradientPaint(view, R.color.b2)
        };
    }

    public RingPaintsProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
