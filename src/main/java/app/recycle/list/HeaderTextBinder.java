/*
 * Sets the sticky header's title to the title of the adapter item at a given position, as a
 * one-argument function that receives the position as a Number.
 */
package app.recycle.list;

import android.widget.TextView;

import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import kotlin.Unit;
import databinding.RecycleListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.recovery.model.RecycleListItem;

public final class HeaderTextBinder extends Lambda implements Function1 {
    public final RecycleListActivity activity;

    public HeaderTextBinder(RecycleListActivity recycleListActivity) {
        super(1);
        this.activity = recycleListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        RecycleListActivity recycleListActivity = this.activity;
        RecycleListBinding recycleListBinding = recycleListActivity.binding;
        TextView textView = recycleListBinding.stickyHeader.title;
        Object item = recycleListActivity.adapter.getItem(position);
        // An item that is not a RecycleListItem and an item with a null title both give an empty
        // string, so the header is cleared rather than left showing the previous title.
        RecycleListItem recycleListItem = item instanceof RecycleListItem ? (RecycleListItem) item : null;
        String title = recycleListItem != null ? recycleListItem.title : null;
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        return Unit.INSTANCE;
    }
}
