package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's list adapter: a list of items, a view type per item, holders that bind the item at
 * their position, and click handlers that holders reach by event name ("e_02", ...).
 */
public abstract class RecycleListController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Handlers by event name; a holder's ViewClickListener calls the one under its event. */
    public final HashMap<String, OnItemClickListener> listeners = new HashMap<>();

    public List<?> items = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int viewType);

    /** The view type of the item; one type (0) unless a list has several. */
    public int getItemType(Object item) {
        return 0;
    }

    /** How far the position is below the header of its section. */
    public int getPositionInSection(int position) {
        return 0;
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The item at the position, or null where there is none (e.g. NO_POSITION in an empty list). */
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<?>) holder).bind(getItem(position));
    }

    /** A payload is an event for the holder (e.g. "u_e_01": redraw the selection); none rebinds. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        for (Object payload : payloads) {
            ((BaseViewHolder<?>) holder).onEvent(payload);
        }
    }
}
