/*
 * Builds four stroke paints for the view through ScanCircleRatioView.createStrokePaint, one for
 * each listed color resource, wrapped as a zero-argument function.
 */
package app.scan.widget;

import android.graphics.Paint;

import com.example.file_recovery.widget.ScanCircleRatioView;

import net.fileminer.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArcPaintsProvider extends Lambda<Object> implements Function0<Object> {
    public final ScanCircleRatioView view;

    @Override
    public final Paint[] invoke() {
        // Callers index this array by position, so the colors come out in the listed order;
        // RingPaintsProvider lists the same four colors in the same order.
        return new Paint[]{
                ScanCircleRatioView.createStrokePaint(view, R.color.b3),
                ScanCircleRatioView.createStrokePaint(view, R.color.b5),
                ScanCircleRatioView.createStrokePaint(view, R.color.b1),
                ScanCircleRatioView.createStrokePaint(view, R.color.b2)
        };
    }

    public ArcPaintsProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
