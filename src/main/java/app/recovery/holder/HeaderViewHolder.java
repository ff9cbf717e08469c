/*
 * Shows a sticky header row whose only content is the item's title, with no click or selection
 * handling.
 */
package app.recovery.holder;

import databinding.ItemStickyHeaderBinding;
import app.list.BaseViewHolder;
import app.recovery.model.RecycleListItem;

public final class HeaderViewHolder extends BaseViewHolder<RecycleListItem.StickyHeaderItem> {

    public final ItemStickyHeaderBinding binding;

    public HeaderViewHolder(final ItemStickyHeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind() {
        // bind sets the title text each time an item is attached.
        binding.title.setText(getItem().title);
    }

}
