/*
 * A header row that shows the item's label as its title text; it sets up no click handling and
 * ignores events.
 */
package recovery.viewholder;

import app.list.BaseViewHolder;
import databinding.ItemStickyHeaderBinding;
import media.model.MediaEntry;

public final class TextViewHolder extends BaseViewHolder<MediaEntry.TitleHeader> {
    public final ItemStickyHeaderBinding binding;

    public TextViewHolder(ItemStickyHeaderBinding binding) {
        super(binding);

        this.binding = binding;
    }

    @Override
    public void bind() {
        // This runs on every bind, so a recycled header shows the current label.
        binding.title.setText(getItem().label);
    }
}
