/*
 * Sets the sticky header's title from whichever adapter position it is called with. The position
 * arrives boxed as a Number, the item is looked up in the activity's adapter, and its title is
 * written to the header's TextView.
 */
package app.gallery;

import android.widget.TextView;

import app.databinding.HiddenListBinding;
import app.recovery.model.RecycleListItem;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindHeaderTextAction extends Lambda implements Function1 {

    public final HiddenListActivity activity;


    public BindHeaderTextAction(HiddenListActivity hiddenListActivity) {
        super(1);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException. Its int value is
        // used as the adapter position.
        int position = ((Number) obj).intValue();
        HiddenListActivity hiddenListActivity = activity;
        HiddenListBinding binding = hiddenListActivity.binding;
        TextView textView = binding.stickyHeader.title;
        Object item = hiddenListActivity.adapter.getItem(position);
        // A non-RecycleListItem, or an item without a title, clears the header text instead of
        // leaving the previous title.
        RecycleListItem listItem = item instanceof RecycleListItem ? (RecycleListItem) item : null;
        String title = listItem != null ? listItem.title : null;
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        return Unit.INSTANCE;
    }
}
