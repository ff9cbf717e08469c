/*
 * Shows one indexed media item as a thumbnail inside a corner-rounded tile and, when tapped, opens
 * the category that matches the file's own type, named by the item's label. Rounding and the click
 * handler are set once in the constructor, while each bind only loads the picture for the current
 * item.
 */
package app.ui.holder;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

import app.util.ThrottledClicks;
import databinding.ItemDateHeaderBinding;
import app.navigation.ViewExtensionsKt;
import app.list.BaseViewHolder;
import app.image.ImageBindingAdapters;
import app.ui.files.FileUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.file.MediaFiles;
import media.model.MediaEntry;

public final class ImageViewHolder extends BaseViewHolder<MediaEntry.IndexedMediaItem> {
  public final ItemDateHeaderBinding binding;

  // Opens the group of this file.
  final class ItemClick extends Lambda implements Function0 {
    ItemClick() {
      super(0);
    }

    @Override
    public final Object invoke() {
      ImageViewHolder holder = ImageViewHolder.this;
      Context context = holder.binding.root.getContext();
      // The type comes from the file through MediaFiles.fileType, unlike the audio and document
      // holders, which pass a fixed type.
      FileUi.openCategory(context, MediaFiles.fileType(holder.getItem().mediaFile), holder.getItem().label);
      return Unit.INSTANCE;
    }
  }

  public ImageViewHolder(ItemDateHeaderBinding binding) {
    super(binding);
    this.binding = binding;
    // The 10 dp radius is turned into pixels for the current screen density before the outline is
    // applied.
    ViewExtensionsKt.setRoundedOutlineNoOffset(binding.root, SizeUtils.dp2px(10));
    ThrottledClicks.setOnClick(binding.root, new ItemClick());
  }

  @Override
  public final void bind() {
    ItemDateHeaderBinding binding = this.binding;
    ImageView image = binding.image;
    // Loading by path on every bind makes a recycled tile show its new item's picture.
    ImageBindingAdapters.loadThumbnail(image, this.getItem().mediaFile.path);
  }
}
