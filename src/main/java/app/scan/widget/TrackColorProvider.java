/*
 * Resolves one color resource of the view to an ARGB int, returned boxed by invoke, wrapped as a
 * zero-argument function.
 */
package app.scan.widget;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.example.file_recovery.widget.ScanCircleRatioView;

import net.fileminer.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackColorProvider extends Lambda<Object> implements Function0<Object> {
    public final ScanCircleRatioView view;

    @Override
    public final Object invoke() {
        Resources resources = view.getResources();
        // A null theme reads the plain resource color; ResourcesCompat picks the right call for
        // older API levels.
        return ResourcesCompat.getColor(resources, R.color.b4, null);
    }

    public TrackColorProvider(ScanCircleRatioView scanCircleRatioView) {
        super(0);
        this.view = scanCircleRatioView;
    }
}
