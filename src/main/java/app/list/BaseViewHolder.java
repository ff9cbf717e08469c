package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A holder of one item of a RecycleListController: bind() shows getItem(), onEvent() a payload. */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private T item;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public BaseViewHolder(View view) {
        super(view);
    }

    public final T getItem() {
        return item;
    }

    @SuppressWarnings("unchecked")
    final void bind(Object item) {
        this.item = (T) item;
        bind();
    }

    public abstract void bind();

    public void onEvent(Object event) {
    }
}
