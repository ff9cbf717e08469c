/*
 * Backs a sectioned gallery list whose rows are ListItemRow subtypes. getViewType turns each row
 * into an integer code, and onCreateViewHolder maps the same code back to a binding and a holder,
 * so a new row kind needs a matching branch in both. getSelectedItems reads the selection flags
 * stored on file rows. getPositionInSection counts rows back to the closest sticky header to give
 * an index within a section.
 */
package app.gallery;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDateHeaderBinding;
import app.databinding.ItemFileBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemStickyHeaderBinding;
import app.databinding.ItemSubHeaderBinding;

import app.base.AbstractSelectableItem;
import app.holders.DateHeaderViewHolder;
import app.holders.FileViewHolder;
import app.holders.InfoViewHolder;
import app.holders.StickyHeaderViewHolder;
import app.holders.SubHeaderViewHolder;
import app.rows.ListItemRow;

import java.util.ArrayList;

public final class GalleryAdapter extends AbstractSelectableItem {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // These codes come from getViewType, and any other value throws, so the two methods must
        // list identical codes.
        return switch (viewType) {
            case 10000 -> {
                var inflater = LayoutInflater.from(parent.getContext());

                yield new StickyHeaderViewHolder(ItemStickyHeaderBinding.inflate(inflater, parent));
            }
            case 1001 -> {
                var inflater = LayoutInflater.from(parent.getContext());

                yield new DateHeaderViewHolder(ItemDateHeaderBinding.inflate(inflater, parent));
            }
            case 1002 -> {
                var inflater = LayoutInflater.from(parent.getContext());

                yield new SubHeaderViewHolder(ItemSubHeaderBinding.inflate(inflater, parent));
            }
            case 1003 -> {
                var inflater = LayoutInflater.from(parent.getContext());

                yield new InfoViewHolder(ItemInfoBinding.inflate(inflater, parent));
            }
            case 1004 -> {
                var inflater = LayoutInflater.from(parent.getContext());

                yield new FileViewHolder(ItemFileBinding.inflate(inflater, parent));
            }
            default -> throw new IllegalStateException("no type " + viewType);
        };
    }

    /**
     * Works in three passes: it keeps the SelectableRow items, then keeps those whose file is
     * marked selected, then returns their file objects in list order; with nothing selected the
     * result is an empty list.
     */
    public final ArrayList getSelectedItems() {
        ArrayList<Object> rows = new ArrayList<>();
        for (Object o : (Iterable<?>) items) {
            if (o instanceof ListItemRow.SelectableRow) {
                rows.add(o);
            }
        }
        ArrayList<Object> selected = new ArrayList<>();
        for (Object o : rows) {
            if (((ListItemRow.SelectableRow) o).file.selected) {
                selected.add(o);
            }
        }
        ArrayList<Object> result = new ArrayList<>(selected.size());
        for (Object o : selected) {
            result.add(((ListItemRow.SelectableRow) o).file);
        }
        return result;
    }

    @Override
    public final int getViewType(Object data) {
        // An element that is not a ListItemRow fails this cast with ClassCastException, while an
        // unmatched subtype reaches the IllegalStateException below.
        ListItemRow row = (ListItemRow) data;
        if (row instanceof ListItemRow.StickyHeader) {
            return 10000;
        } else if (row instanceof ListItemRow.DateHeader) {
            return 1001;
        } else if (row instanceof ListItemRow.SubHeader) {
            return 1002;
        } else if (row instanceof ListItemRow.Info) {
            return 1003;
        } else if (row instanceof ListItemRow.FileEntry) {
            return 1004;
        }
        throw new IllegalStateException("no type");
    }

    @Override
    public final int getPositionInSection(int position) {
        // distance from the nearest sticky header above
        for (int idx = position - 1; -1 < idx; --idx) {
            // Example: with a sticky header at index 3, position 6 checks 5, then 4, then 3, and
            // returns 6 - 3 - 1 = 2; with no header above, or at position 0, the result is 0.
            if (getItem(idx) instanceof ListItemRow.StickyHeader) {
                return position - idx - 1;
            }
        }
        return 0;
    }

    @Override
    public final boolean isSelectable(int position) {
        // Negative positions return false without a type lookup.
        if (position < 0) return false;
        int type = e(position);
        return type == 10000;
    }
}
