package search;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.file_recovery.ui.search.SearchActivity;
import com.google.android.gms.internal.measurement.y2_2;

import zf.BackAction;

/** Start search */
public final class SearchStarter extends ag.Lambda implements BackAction {
    public final SearchActivity activity;

    public SearchStarter(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    /**
     * Only zero-length text closes the activity; any other text, even spaces, starts a
     * SearchQueryCoroutine with the text as typed, untrimmed.
     */
    @Override
    public final Object invoke() {
        /* Read only for its side effect of loading SearchActivity. */
        int classInit = SearchActivity.classInit;
        SearchActivity searchActivity = this.activity;
        /* Get the input text. */
        String obj = searchActivity.getBinding().searchInput.getText().toString();
        /* If the text is empty... */
        if (obj.length() == 0) {
            /* Close the activity. */
            searchActivity.finish();
            return of.Unit.INSTANCE;
        }
        /* Begin search. */
        y2_2.e(LifecycleOwnerKt.getLifecycleScope(searchActivity), null, 0, (scope, continuation) -> new SearchQueryCoroutine(searchActivity, obj).invoke(continuation), 3);
        return of.Unit.INSTANCE;
    }
}
