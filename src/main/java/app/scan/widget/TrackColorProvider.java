package app.scan.widget;

import action.BackAction;

import android.content.res.Resources;
import android.util.TypedValue;

import com.example.file_recovery.widget.ScanCircleRatioView;

import compat.ResourceColors;

import net.fileminer.android.R;

import runtime.LambdaBase;

/**
 * Gives the track color R.color.b4 from the view's resources, read again on every invoke.
 */
public final class TrackColorProvider extends LambdaBase implements BackAction {
    public final ScanCircleRatioView view;

    @Override
    public final Object invoke() {
        Resources resources = view.getResources();
        // Loads the class holding the shared TypedValue before the lookup.
        ThreadLocal<TypedValue> tempValue = ResourceColors.TEMP_VALUE;
        return ResourceColors.Lookup.getColor(resources, R.color.b4, null);
    }

    public TrackColorProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
