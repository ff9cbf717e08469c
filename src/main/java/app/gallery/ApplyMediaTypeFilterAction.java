package app.gallery;

import app.files.model.FileType;
import app.files.model.MimeTypes;
import app.startup.Analytics;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyMediaTypeFilterAction extends Lambda implements Function0 {

    public final HiddenListActivity activity;


    public ApplyMediaTypeFilterAction(HiddenListActivity hiddenListActivity) {
        super(0);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke() {
        // Marks the trip to the picker, so the return skips the app-open ad.
        Analytics.appOpenLifecycle.recordBackgroundTime();
        HiddenListActivity hiddenListActivity = activity;
        FileType mediaType = hiddenListActivity.getMediaType();
        // Media categories whose MIME wildcards are offered for the selected type.
        int[] categories;
        // Ordinals 0 to 2 map to a single category (1, 2, 3), and ordinal 3 maps to two (4 and 5),
        // which yields two patterns. Any other ordinal throws NoWhenBranchMatchedException before
        // anything is launched.
        switch (mediaType.ordinal()) {
            case 0:
                categories = new int[]{1};
                break;
            case 1:
                categories = new int[]{2};
                break;
            case 2:
                categories = new int[]{3};
                break;
            case 3:
                categories = new int[]{4, 5};
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ArrayList list = new ArrayList(categories.length);
        int length = categories.length;
        for (int i = 0; i < length; i++) {
            // Locale.ROOT keeps the lowercasing independent of the device language, so the pattern
            // is the same on every device.
            String lowerCase = MimeTypes.categoryName(categories[i]).toLowerCase(Locale.ROOT);
            list.add(lowerCase.concat("/*"));
        }
        // The launcher takes a String array, so the list is copied into one sized from the list,
        // for example two entries for ordinal 3.
        String[] mimeTypes = (String[]) list.toArray(new String[0]);
        hiddenListActivity.resultLauncher.launch(mimeTypes);
        return Unit.INSTANCE;
    }
}
