package recovery.viewholder;

import androidx.activity.n_2;

import adapter.BaseViewHolder;
import adapter.EventAction;
import app.navigation.ViewExtensionsKt;
import app.player.PlayerLauncher;
import app.startup.Analytics;
import core.Unit;
import databinding.ItemDateHeaderBinding;
import extensions.FragmentExtensionsKt;
import functions.Function0;
import imaging.ImageViews;
import media.model.MediaEntry;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Grid cell for a video item showing the full image. Tapping the cell opens the file in the
 * player, and the selector is bound to the "e_02" event action.
 */
public final class PhotoViewHolder extends BaseViewHolder<MediaEntry.VideoItem> {
    public final ItemDateHeaderBinding binding;

    public PhotoViewHolder(ItemDateHeaderBinding binding) {
        super(binding);

        this.binding = binding;

        ViewExtensionsKt.applyDimension(binding.root, n_2.l(10));

        // Opens the file in the player when the item is tapped.
        final class OpenPlayerAction extends Lambda implements Function0 {
            OpenPlayerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Analytics.get().logEvent("f_recover_list_screen_goto_player", null);
                // getItem() is evaluated at tap time, so the path belongs to the currently bound
                // item.
                PlayerLauncher.open(binding.getRoot().getContext(), getItem().file.path);
                return Unit.INSTANCE;
            }
        }
        FragmentExtensionsKt.setOnClick(binding.root, new OpenPlayerAction());

        ViewExtensionsKt.prepareSelector(binding.selector);
        FragmentExtensionsKt.setOnClick(binding.selector, new EventAction(this, "e_02"));
    }

    @Override
    public void onEvent(Object name) {
        // Any other event name is ignored. This one redraws only the check mark.
        if (Intrinsics.areEqual(name, "u_e_01")) {
            ImageViews.showChecked(binding.selector, getItem().file.checked);
        }
    }

    @Override
    public void bind() {
        // Loads the full image for the path, unlike the thumbnail cell.
        ImageViews.loadImage(binding.image, getItem().file.path);

        ImageViews.showChecked(binding.selector, getItem().file.checked);
    }
}
