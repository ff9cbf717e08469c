/*
 * Shows one counted audio group as its label plus its count in parentheses, and opens that group's
 * audio category when tapped. The tap handler is attached once in the constructor and calls
 * getItem() only when it runs, so rebinding the holder to another item needs no new handler.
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

public final class AudioViewHolder extends BaseViewHolder<MediaEntry.CountedGroupHeader> {
  public final ItemAudioBinding binding;

  // Opens the audio files of this group.
  final class ItemClick extends Lambda implements Function0 {
    ItemClick() {
      super(0);
    }

    @Override
    public final Object invoke() {
      Context context = binding.getRoot().getContext();
      // The category is fixed to AUDIO; the item's label names which group to open.
      FileUi.openCategory(context, FileType.AUDIO, getItem().label);
      return Unit.INSTANCE;
    }
  }

  public AudioViewHolder(ItemAudioBinding binding) {
    super(binding);
    this.binding = binding;
    ThrottledClicks.setOnClick(binding.root, new ItemClick());
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void bind() {
    ItemAudioBinding binding = this.binding;
    binding.title.setText(this.getItem().label);
    // A count of 12 appears as "(12)".
    binding.count.setText("(" + this.getItem().count + ')');
  }
}
