/*
 * Shows one indexed video item as a rounded thumbnail with its index number, and on tap opens the
 * category of the file's type under the item's label. Outline and tap handler are set up once when
 * the holder is created; bind loads the thumbnail and refreshes the index text for whichever item
 * is current.
 */
package app.ui.holder;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

import app.util.ThrottledClicks;
import app.databinding.ItemVideoBinding;
import app.navigation.ViewExtensionsKt;
import app.list.BaseViewHolder;
import app.image.ImageBindingAdapters;
import app.ui.files.FileUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.file.MediaFiles;
import media.model.MediaEntry;

public final class VideoViewHolder extends BaseViewHolder<MediaEntry.IndexedMediaItem> {
  public final ItemVideoBinding binding;

  // Opens the group of this file.
  final class ItemClick extends Lambda implements Function0 {
    ItemClick() {
      super(0);
    }

    @Override
    public final Object invoke() {
      Context context = binding.root.getContext();
      // The type is derived from the file itself, so the category opened depends on the media file
      // rather than on this holder.
      FileUi.openCategory(context, MediaFiles.fileType(getItem().mediaFile), getItem().label);
      return Unit.INSTANCE;
    }
  }

  public VideoViewHolder(ItemVideoBinding binding) {
    super(binding);
    this.binding = binding;
    // The 10 dp corner radius is converted to pixels before the outline is set.
    ViewExtensionsKt.setRoundedOutlineNoOffset(binding.root, SizeUtils.dp2px(10));
    ThrottledClicks.setOnClick(binding.root, new ItemClick());
  }

  @Override
  public final void bind() {
    ItemVideoBinding binding = this.binding;
    ImageView image = binding.image;
    ImageBindingAdapters.loadThumbnail(image, this.getItem().mediaFile.path);
    // An index of 3 appears as "3".
    binding.index.setText(String.valueOf(this.getItem().index));
  }
}
