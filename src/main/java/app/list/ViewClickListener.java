/*
 * Routes a tap or long press on an item's view to the handler its adapter keeps under the event
 * name, passing the item's current adapter position. invoke serves as a Kotlin no-argument click
 * action, and onLongClick reuses it.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click (or long press) on a holder's view: the adapter's handler under the event name gets the position. */
public final class ViewClickListener implements Function0<Unit>, View.OnLongClickListener {
    public final BaseViewHolder<?> holder;
    public final String event;

    public ViewClickListener(BaseViewHolder<?> holder, String event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public Unit invoke() {
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        // Nothing runs if the holder is unbound (NO_POSITION), its adapter is not a
        // RecycleListController, or no handler is registered under the event.
        if (adapter instanceof RecycleListController && position != RecyclerView.NO_POSITION) {
            RecycleListController.OnItemClickListener listener = ((RecycleListController) adapter).listeners.get(event);
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onLongClick(View view) {
        invoke();
        // Returns true even when no handler ran, so the long press is consumed.
        return true;
    }
}
