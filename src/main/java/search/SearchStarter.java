/*
 * Reads the search field and either closes the SearchActivity when the text is empty or launches a
 * search coroutine in the activity's lifecycle scope. It returns Unit at once, and
 * SearchQueryCoroutine does the search work after the launch.
 */
package search;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.file_recovery.ui.search.SearchActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Start search */
public final class SearchStarter extends Lambda<Object> implements Function0<Object> {
    public final SearchActivity activity;

    public SearchStarter(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        SearchActivity searchActivity = this.activity;
        /* Get the input text. */
        String obj = searchActivity.getBinding().searchInput.getText().toString();
        /* If the text is empty... */
        if (obj.length() == 0) {
            /* Close the activity. */
            searchActivity.finish();
            return Unit.INSTANCE;
        }
        /* Begin search. */
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchQueryCoroutine(searchActivity, obj).invoke(continuation));
        return Unit.INSTANCE;
    }
}
