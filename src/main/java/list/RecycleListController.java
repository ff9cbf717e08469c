package list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over items; subclasses make the holders, each BaseViewHolder binds its item. */
public abstract class RecycleListController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public void setItems(List<?> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<?> viewHolder = (BaseViewHolder<?>) holder;
        viewHolder.item = getItem(position);
        viewHolder.bind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
