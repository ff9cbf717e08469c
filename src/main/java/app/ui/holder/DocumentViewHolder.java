/*
 * Shows one counted document group, taken from a group footer entry, as its label and
 * parenthesised count, and opens that group's document category on tap. The handler is set once at
 * construction and reads the current item through getItem() each time it fires, so it stays valid
 * when the holder is rebound.
 */
package app.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;

import app.util.ThrottledClicks;
import app.databinding.ItemAudioBinding;
import app.files.model.FileType;
import app.list.BaseViewHolder;
import app.ui.files.FileUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.model.MediaEntry;

public final class DocumentViewHolder extends BaseViewHolder<MediaEntry.CountedGroupFooter> {
  public final ItemAudioBinding binding;

  // Opens the documents of this group.
  final class ItemClick extends Lambda implements Function0 {
    ItemClick() {
      super(0);
    }

    @Override
    public final Object invoke() {
      DocumentViewHolder holder = DocumentViewHolder.this;
      Context context = holder.binding.getRoot().getContext();
      // The category type is fixed to DOCUMENT and the group is chosen by the item's label.
      FileUi.openCategory(context, FileType.DOCUMENT, holder.getItem().label);
      return Unit.INSTANCE;
    }
  }

  public DocumentViewHolder(ItemAudioBinding binding) {
    super(binding);
    this.binding = binding;
    ThrottledClicks.setOnClick(binding.root, new ItemClick());
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void bind() {
    ItemAudioBinding binding = this.binding;
    binding.title.setText(this.getItem().label);
    // A count of 5 displays as "(5)".
    binding.count.setText("(" + this.getItem().count + ')');
  }
}
