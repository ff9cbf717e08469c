// Adapter for androidx.paging.PagingDataAdapter under a renamed name (items of any type, any holder).
package adapter;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public ListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
