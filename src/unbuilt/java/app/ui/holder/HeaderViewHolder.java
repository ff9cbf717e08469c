/*
 * Fills a sticky-header layout with a title entry's text; there is no click handling, so binding
 * only copies the title.
 */
package app.ui.holder;

import app.databinding.ItemStickyHeaderBinding;
import app.ui.base.BaseViewHolder;
import media.model.MediaEntry;

public final class HeaderViewHolder extends BaseViewHolder<MediaEntry.TitleHeader> {
  public final ItemStickyHeaderBinding binding;

  public HeaderViewHolder(ItemStickyHeaderBinding binding) {
    super(binding);
    this.binding = binding;
  }

  @Override
  public final void bind() {
    this.binding.title.setText(this.getItem().title);
  }
}
