/*
 * Adapter for the recycle list that maps each RecycleListItem subtype to a view type code and
 * inflates the matching binding and holder. getItemType and createViewHolder share the codes 1001
 * to 1004 and 10000, so a new item kind needs a code in both. It also collects the selected files,
 * reports each position's offset within its sticky-header section, and treats sticky headers as
 * selectable.
 */
package app.recycle.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AbstractSelectableItem;
import databinding.ItemDateHeaderBinding;
import databinding.ItemFileBinding;
import databinding.ItemInfoBinding;
import databinding.ItemStickyHeaderBinding;
import databinding.ItemSubHeaderBinding;
import app.recovery.holder.FileItemViewHolder;
import app.recovery.holder.FolderItemViewHolder;
import app.recovery.holder.HeaderViewHolder;
import app.recovery.holder.ImageItemViewHolder;
import app.recovery.holder.ThumbnailItemViewHolder;
import app.recovery.model.RecycleListItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class RecycleListAdapter extends AbstractSelectableItem {
    /**
     * Codes 1001 to 1004 are handled by the outer switch and 10000 by the nested one; any other
     * code throws IllegalStateException naming it. The pairings are 1001 ItemDateHeaderBinding
     * with ThumbnailItemViewHolder, 1002 ItemSubHeaderBinding with ImageItemViewHolder, 1003
     * ItemInfoBinding with FileItemViewHolder and 1004 ItemFileBinding with FolderItemViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int viewType) {
        switch (viewType) {
            case 1001:
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                ItemDateHeaderBinding itemDateHeaderBinding = ItemDateHeaderBinding.inflate(from, parent);
                return new ThumbnailItemViewHolder(itemDateHeaderBinding);
            case 1002:
                LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                ItemSubHeaderBinding itemSubHeaderBinding = ItemSubHeaderBinding.inflate(from2, parent);
                return new ImageItemViewHolder(itemSubHeaderBinding);
            case 1003:
                LayoutInflater from3 = LayoutInflater.from(parent.getContext());
                ItemInfoBinding itemInfoBinding = ItemInfoBinding.inflate(from3, parent);
                return new FileItemViewHolder(itemInfoBinding);
            case 1004:
                LayoutInflater from4 = LayoutInflater.from(parent.getContext());
                ItemFileBinding itemFileBinding = ItemFileBinding.inflate(from4, parent);
                return new FolderItemViewHolder(itemFileBinding);
            default:
                switch (viewType) {
                    case 10000:
                        LayoutInflater from5 = LayoutInflater.from(parent.getContext());
                        ItemStickyHeaderBinding itemStickyHeaderBinding = ItemStickyHeaderBinding.inflate(from5, parent);
                        return new HeaderViewHolder(itemStickyHeaderBinding);
                    default:
                        throw new IllegalStateException("no type " + viewType);
                }
        }
    }

    /**
     * Works in three passes: keep SelectableFileItem entries, keep those whose file is selected,
     * then map each to its RecycleFile. The result is a new list in adapter order; with nothing
     * selected it is empty.
     */
    public final ArrayList<RecycleFile> getSelectedFiles() {
        Iterable iterable = (Iterable) this.items;
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof RecycleListItem.SelectableFileItem) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object selectable : arrayList) {
            if (((RecycleListItem.SelectableFileItem) selectable).file.selected) {
                arrayList2.add(selectable);
            }
        }
        // arrayList2 is a collection, so its size is used as the starting capacity and the default
        // of 10 is not used.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList3.add(((RecycleListItem.SelectableFileItem) it.next()).file);
        }
        return arrayList3;
    }

    /**
     * Checks run in order: sticky header 10000, date header 1001, sub header 1002, info 1003, file
     * 1004; any other class throws.
     */
    @Override
    public final int getItemType(Object obj) {
        RecycleListItem recycleListItem = (RecycleListItem) obj;
        if (recycleListItem instanceof RecycleListItem.StickyHeaderItem) {
            return 10000;
        }
        if (recycleListItem instanceof RecycleListItem.DateHeaderItem) {
            return 1001;
        }
        if (recycleListItem instanceof RecycleListItem.SubHeaderItem) {
            return 1002;
        }
        if (recycleListItem instanceof RecycleListItem.InfoItem) {
            return 1003;
        }
        if (recycleListItem instanceof RecycleListItem.FileItem) {
            return 1004;
        }
        throw new IllegalStateException("no type");
    }

    // Distance from the given position back to the closest preceding sticky header.
    @Override
    public final int getPositionInSection(int position) {
        // Scans backwards from position - 1. For example, a header at 4 and position 7 gives
        // 7 - 4 - 1 = 2. With no header above, or at position 0, the result is 0.
        for (int index = position - 1; -1 < index; index--) {
            Object o = getItem(index);
            // A non-header item is turned into null, so the null check below reads as "not a
            // header".
            if (!(o instanceof RecycleListItem.StickyHeaderItem)) {
                o = null;
            }
            if (((RecycleListItem.StickyHeaderItem) o) != null) {
                return (position - index) - 1;
            }
        }
        return 0;
    }

    /**
     * True only for non-negative positions whose view type is 10000, the sticky header code from
     * getItemType.
     */
    @Override
    public final boolean isSelectable(int position) {
        if (position >= 0 && getItemViewType(position) == 10000) {
            return true;
        }
        return false;
    }
}
