/*
 * Shows a media item's thumbnail in a rounded tile and handles taps in one of two ways. An enabled
 * item logs an analytics event and opens the player on the file's path; a disabled item instead
 * opens the category of the file's type, named by its group name. Both the handler and the outline
 * are set once in the constructor, and the handler reads the item only when tapped.
 */
package app.ui.holder;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

import app.common.FragmentArguments;
import app.databinding.ItemRecoverImageBinding;
import app.navigation.ViewExtensionsKt;
import app.player.MainActivityKt;
import app.startup.Analytics;
import app.ui.base.BaseViewHolder;
import app.ui.files.FileUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.file.MediaFiles;
import media.model.MediaEntry;

public final class RecoverImageViewHolder extends BaseViewHolder<MediaEntry.MediaItem> {
  public final ItemRecoverImageBinding binding;

  // Plays the file when enabled, otherwise opens its group.
  final class ItemClick extends Lambda implements Function0 {
    ItemClick() {
      super(0);
    }

    @Override
    public final Object invoke() {
      RecoverImageViewHolder holder = RecoverImageViewHolder.this;

      // The flag is read when the tap happens, so the item current at that moment decides the
      // branch.
      if (holder.getItem().enabled) {
        // The event is logged before the player opens and carries no parameters.
        Analytics.instance().logEvent("f_recover_list_screen_goto_player", null);
        MainActivityKt.openPlayer(binding.root.getContext(), holder.getItem().mediaFile.path);
      } else {
        Context context = holder.binding.root.getContext();
        // The group name, not a label, selects the group to open.
        FileUi.openCategory(context, MediaFiles.fileType(holder.getItem().mediaFile), holder.getItem().groupName);
      }
      return Unit.INSTANCE;
    }
  }

  public RecoverImageViewHolder(ItemRecoverImageBinding binding) {
    super(binding);
    this.binding = binding;
    FragmentArguments.setOnClick(binding.root, new ItemClick());
    // The 10 dp radius is converted to pixels before rounding the tile's outline.
    ViewExtensionsKt.setRoundedOutlineNoOffset(binding.root, SizeUtils.dp2px(10));
  }

  @Override
  public final void bind() {
    ItemRecoverImageBinding $this$with = this.binding;
    ImageView image = $this$with.image;
    // Loading by path on each bind keeps a recycled tile in step with its new item.
    FileUi.loadThumbnail(image, this.getItem().mediaFile.path);
  }
}
