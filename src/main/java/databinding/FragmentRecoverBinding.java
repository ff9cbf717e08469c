/*
 * Holds the twenty-two child views of layout bt, plus its ConstraintLayout root, in public final
 * fields. Code can reach the Recover tab's cards, counters, buttons, recent list, scan ratio view
 * and ad container without further lookups. The class only stores references; getRoot returns the
 * root, and nothing here checks for null.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.file_recovery.widget.ScanCircleRatioView;
import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout bt (the Recover tab), built by ViewBindingFactory; its views come in the
 * order of their ids.
 */
public final class FragmentRecoverBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageFilterView cardAudio;
    public final ImageFilterView cardDocument;
    /**
     * cardPermission and cardRecent are ConstraintLayout containers, while the other card fields
     * are ImageFilterView.
     */
    public final ConstraintLayout cardPermission;
    public final ImageFilterView cardPicture;
    public final ConstraintLayout cardRecent;
    public final ImageFilterView cardVideo;
    /**
     * The four category counters are declared alphabetically (four, one, three, two), not
     * numerically. Positional code must follow this order, not the number in the name.
     */
    public final TextView categoryFourCount;
    public final TextView categoryOneCount;
    public final TextView categoryThreeCount;
    public final TextView categoryTwoCount;
    public final TextView clickScan;
    public final MyNativeAdContainerView nativeAdTemplate;
    public final MaterialButton permissionAllow;
    public final RecyclerView recent;
    public final MaterialButton recentMore;
    public final TextView recoverable;
    public final MaterialButton scan;
    public final TextView scanAgain;
    public final ScanCircleRatioView scanCircleRatio;
    public final MaterialButton searchFile;
    public final ImageFilterView settings;
    public final TextView sum;

    /**
     * Takes twenty-three arguments in the same order as the fields. Several neighbours share a
     * type, such as the four TextView counters in a row or cardAudio and cardDocument. Swapping
     * two of them still compiles and silently binds the wrong view.
     */
    public FragmentRecoverBinding(ConstraintLayout rootView, ImageFilterView cardAudio, ImageFilterView cardDocument,
            ConstraintLayout cardPermission, ImageFilterView cardPicture, ConstraintLayout cardRecent,
            ImageFilterView cardVideo, TextView categoryFourCount, TextView categoryOneCount,
            TextView categoryThreeCount, TextView categoryTwoCount, TextView clickScan, MyNativeAdContainerView nativeAdTemplate,
            MaterialButton permissionAllow, RecyclerView recent, MaterialButton recentMore, TextView recoverable,
            MaterialButton scan, TextView scanAgain, ScanCircleRatioView scanCircleRatio, MaterialButton searchFile,
            ImageFilterView settings, TextView sum) {
        this.rootView = rootView;
        this.cardAudio = cardAudio;
        this.cardDocument = cardDocument;
        this.cardPermission = cardPermission;
        this.cardPicture = cardPicture;
        this.cardRecent = cardRecent;
        this.cardVideo = cardVideo;
        this.categoryFourCount = categoryFourCount;
        this.categoryOneCount = categoryOneCount;
        this.categoryThreeCount = categoryThreeCount;
        this.categoryTwoCount = categoryTwoCount;
        this.clickScan = clickScan;
        this.nativeAdTemplate = nativeAdTemplate;
        this.permissionAllow = permissionAllow;
        this.recent = recent;
        this.recentMore = recentMore;
        this.recoverable = recoverable;
        this.scan = scan;
        this.scanAgain = scanAgain;
        this.scanCircleRatio = scanCircleRatio;
        this.searchFile = searchFile;
        this.settings = settings;
        this.sum = sum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
