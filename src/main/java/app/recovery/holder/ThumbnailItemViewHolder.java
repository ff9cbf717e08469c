/*
 * Shows one DateHeaderItem as a rounded image tile with a selector overlay. Unlike the
 * SubHeaderItem tile, it loads the image with loadImage rather than loadThumbnail. The click
 * handling is the same: tapping opens the player on the file path, while the long press and the
 * selector tap use ViewClickListener instances.
 */
package app.recovery.holder;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import kotlin.Unit;

import app.click.ClickExtensionsKt;
import databinding.ItemDateHeaderBinding;
import app.image.ImageBindingAdapters;
import app.list.BaseViewHolder;
import app.list.ViewClickListener;
import app.player.PlayerLauncher;
import app.recovery.model.RecycleListItem;
import app.startup.Analytics;
import app.navigation.ViewExtensionsKt;
import app.util.Dimensions;

public final class ThumbnailItemViewHolder extends BaseViewHolder<RecycleListItem.DateHeaderItem> {

    public final ItemDateHeaderBinding binding;

    public ThumbnailItemViewHolder(final ItemDateHeaderBinding binding) {
        super(binding);
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        // Rounds the tile's outline by 10 dp converted to pixels, using the outline variant with
        // no offset.
        ViewExtensionsKt.setRoundedOutlineNoOffset(root, Dimensions.dpToPx(10));
        ClickExtensionsKt.onClick(root, () -> {
            Analytics.getInstance().logEvent("f_recycle_list_screen_goto_player", null);
            Context context = binding.getRoot().getContext();
            PlayerLauncher.launch(context, getItem().file.path);
            return Unit.INSTANCE;
        });
        root.setOnLongClickListener(new ViewClickListener(this, "l_e_01"));
        ImageView selector = binding.selector;
        ViewExtensionsKt.setupSelector(selector);
        ClickExtensionsKt.onClick(selector, new ViewClickListener(this, "e_02"));
    }

    @Override
    public final void onEvent(final Object event) {
        // The "u_e_01" event updates the selector only, leaving the loaded image untouched.
        if (Objects.equals(event, "u_e_01")) ImageBindingAdapters.setSelectorState(binding.selector, getItem().file.selected);
    }

    @Override
    public final void bind() {
        // The image is loaded from the file path and the selector is set on each bind, so a reused
        // holder shows the current item's state.
        ImageBindingAdapters.loadImage(binding.image, getItem().file.path);
        ImageBindingAdapters.setSelectorState(binding.selector, getItem().file.selected);
    }

}
