/*
 * Binds a picture grid cell. The root gets a rounded outline of 10 dp, converted to pixels. Bind
 * loads the image from the file path and sets the selector from the checked flag. The "u_e_01"
 * event redraws only the selector. Clicks on the cell and on its selector go through
 * ThrottledClicks.
 */
package recovery.viewholder;

import app.list.BaseViewHolder;
import app.list.ViewClickListener;
import app.navigation.ViewExtensionsKt;
import app.player.PlayerLauncher;
import app.startup.Analytics;
import kotlin.Unit;
import databinding.ItemDateHeaderBinding;
import app.util.Dimensions;
import app.util.ThrottledClicks;
import kotlin.jvm.functions.Function0;
import app.image.ImageBindingAdapters;
import media.model.MediaEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Grid cell for a picture item showing the full image. Tapping the cell opens the file in the
 * player, and the selector is bound to the "e_02" event action.
 */
public final class PhotoViewHolder extends BaseViewHolder<MediaEntry.PictureItem> {
    public final ItemDateHeaderBinding binding;

    public PhotoViewHolder(ItemDateHeaderBinding binding) {
        super(binding);

        this.binding = binding;

        // The outline is set once per holder rather than on each bind, since it does not depend on
        // the item.
        ViewExtensionsKt.setRoundedOutlineNoOffset(binding.root, Dimensions.dpToPx(10));

        // Opens the file in the player when the item is tapped.
        final class OpenPlayerAction extends Lambda<Object> implements Function0<Object> {
            OpenPlayerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Analytics.getInstance().logEvent("f_recover_list_screen_goto_player", null);
                PlayerLauncher.open(binding.getRoot().getContext(), getItem().mediaFile.path);
                return Unit.INSTANCE;
            }
        }
        ThrottledClicks.setOnClick(binding.root, new OpenPlayerAction());

        ViewExtensionsKt.setupSelector(binding.selector);
        ThrottledClicks.setOnClick(binding.selector, new ViewClickListener(this, "e_02"));
    }

    @Override
    public void onEvent(Object name) {
        // Other event names are ignored; only this one refreshes the selector from the current
        // checked flag.
        if (Intrinsics.areEqual(name, "u_e_01")) {
            ImageBindingAdapters.setSelectorState(binding.selector, getItem().mediaFile.checked);
        }
    }

    @Override
    public void bind() {
        // The image is loaded from the path string on each bind, because the holder may be reused
        // for another item.
        ImageBindingAdapters.loadImage(binding.image, getItem().mediaFile.path);

        // The selector is set on every bind so that a recycled cell does not show an earlier
        // item's checked state.
        ImageBindingAdapters.setSelectorState(binding.selector, getItem().mediaFile.checked);
    }
}
