/*
 * Clears the search field of a SearchActivity and replaces its result list with a single NoSearch
 * placeholder row, which SearchResultAdapter maps to view type 1003. It runs as a no-argument
 * Kotlin Function0 and returns Unit.
 */
package search;

import com.example.file_recovery.ui.search.SearchActivity;

import app.list.RecycleListController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchAction extends Lambda<Object> implements Function0<Object> {
    public final SearchActivity activity;

    public ClearSearchAction(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        SearchActivity searchActivity = this.activity;
        /* Clear the text on the search bar. */
        searchActivity.getBinding().searchInput.getText().clear();
        /* Reset the list. */
        RecycleListController recycleListController = searchActivity.adapter;
        SearchResultAdapter.SearchState searchState = SearchResultAdapter.SearchState.NoSearch;
        // A null adapter means the activity's lateinit adapter was never assigned, so the call
        // throws instead of resetting the list; the text has already been cleared by this point.
        if (recycleListController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recycleListController.setItems(CollectionsKt.listOf(searchState));
        return Unit.INSTANCE;
    }
}
