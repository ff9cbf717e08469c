/*
 * Shows one SubHeaderItem as a rounded image tile with a selector overlay. The tile's thumbnail
 * comes from the file path, and tapping it logs an event and opens the player. The long press and
 * the selector tap go through ViewClickListener instances, and the "u_e_01" event redraws only the
 * selector.
 */
package app.recovery.holder;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import kotlin.Unit;

import app.click.ClickExtensionsKt;
import databinding.ItemSubHeaderBinding;
import app.image.ImageBindingAdapters;
import app.list.BaseViewHolder;
import app.list.ViewClickListener;
import app.player.PlayerLauncher;
import app.recovery.model.RecycleListItem;
import app.startup.Analytics;
import app.navigation.ViewExtensionsKt;
import app.util.Dimensions;

public final class ImageItemViewHolder extends BaseViewHolder<RecycleListItem.SubHeaderItem> {

    public final ItemSubHeaderBinding binding;

    public ImageItemViewHolder(final ItemSubHeaderBinding binding) {
        super(binding);
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        // The root is clipped to a rounded outline with a 10 dp radius, converted to pixels for
        // this screen's density.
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
        // Only the selector is refreshed here, so the thumbnail is not reloaded when the selection
        // changes.
        if (Objects.equals(event, "u_e_01")) ImageBindingAdapters.setSelectorState(binding.selector, getItem().file.selected);
    }

    @Override
    public final void bind() {
        // loadThumbnail is given the file path; the selector state is applied after it on every
        // bind, so a recycled tile never keeps the previous item's selection.
        ImageBindingAdapters.loadThumbnail(binding.image, getItem().file.path);
        ImageBindingAdapters.setSelectorState(binding.selector, getItem().file.selected);
    }

}
