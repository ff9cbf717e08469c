/*
 * Keeps the search bar's action label and delete button in step with the field's text. Non-blank
 * text shows the delete button with one label, and null or blank text hides it with another. Only
 * afterTextChanged does anything; the other two callbacks are empty.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.file_recovery.ui.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.fileminer.android.R;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SearchActivity activity = this.activity;
        /* If input is not blank... */
        if (editable != null && !StringsKt.isBlank(editable)) {
            activity.getBinding().actionText.setText(R.string.iw);
            /* Show the delete button. */
            View view = activity.getBinding().deleteText;
            Intrinsics.checkNotNullExpressionValue(view, "binding.deleteText");
            view.setVisibility(View.VISIBLE);
            return;
        }
        // Reached when the text is null, empty or only whitespace.
        activity.getBinding().actionText.setText(R.string.aa);
        /* Hide the delete button. */
        View view2 = activity.getBinding().deleteText;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.deleteText");
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        view2.setVisibility(View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {}
}
