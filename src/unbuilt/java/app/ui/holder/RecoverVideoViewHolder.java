/*
 * Shows an audio-typed media entry as a rounded preview image and decides on tap whether to play
 * or browse. When the item is enabled, an analytics event is logged and the player opens on the
 * file's path; otherwise the category matching the file's type opens under the item's group name.
 * The outline and handler are set up once in the constructor, and bind only loads the preview.
 */
package app.ui.holder;

import android.content.Context;
import android.widget.ImageView;

import app.common.FragmentArguments;
import app.databinding.ItemRecoverVideoBinding;
import app.navigation.ViewExtensionsKt;
import app.player.MainActivityKt;
import app.startup.Analytics;
import app.ui.base.BaseViewHolder;
import app.ui.files.FileUi;
import app.util.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.file.MediaFiles;
import media.model.MediaEntry;

public final class RecoverVideoViewHolder extends BaseViewHolder<MediaEntry.AudioItem> {
  public final ItemRecoverVideoBinding binding;

  @Override
  public final void bind() {
    ItemRecoverVideoBinding $this$with = this.binding;
    ImageView image = $this$with.image;
    // The preview is loaded by path on each bind so a reused tile shows its current item.
    FileUi.loadPreview(image, this.getItem().mediaFile.path);
  }

  // Plays the file when enabled, otherwise opens its group.
  final class ItemClick extends Lambda implements Function0 {
    ItemClick() {
      super(0);
    }

    @Override
    public final Object invoke() {
      RecoverVideoViewHolder holder = RecoverVideoViewHolder.this;

      // Read at tap time, so the item bound at that moment chooses playing over browsing.
      if (holder.getItem().enabled) {
        Analytics.instance().logEvent("f_recover_list_screen_goto_player", null);
        MainActivityKt.openPlayer(binding.root.getContext(), holder.getItem().mediaFile.path);
      } else {
        Context context = holder.binding.root.getContext();
        // The file's own type picks the category and the group name picks the group.
        FileUi.openCategory(context, MediaFiles.fileType(holder.getItem().mediaFile), holder.getItem().groupName);
      }
      return Unit.INSTANCE;
    }
  }

  public RecoverVideoViewHolder(ItemRecoverVideoBinding binding) {
    super(binding);
    this.binding = binding;
    // Dimensions.dpToPx converts the 10 dp radius to pixels for the corner outline.
    ViewExtensionsKt.setRoundedOutlineNoOffset(binding.root, Dimensions.dpToPx(10));
    FragmentArguments.setOnClick(binding.root, new ItemClick());
  }
}
