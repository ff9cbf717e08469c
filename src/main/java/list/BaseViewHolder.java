package list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row over its binding; the adapter sets the item, then calls bind. */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public Object item;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    public T getItem() {
        return (T) item;
    }

    public abstract void bind();
}
