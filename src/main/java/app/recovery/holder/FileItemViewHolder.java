/*
 * Shows one InfoItem row of the recycle list: the file's name, formatted size and date, plus a
 * selector icon. The constructor wires the click handlers once; bind fills the views for whichever
 * item is bound now, and onEvent redraws only the selector.
 */
package app.recovery.holder;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import kotlin.Unit;

import app.click.ClickExtensionsKt;
import databinding.ItemInfoBinding;
import app.image.ImageBindingAdapters;
import app.list.BaseViewHolder;
import app.list.ViewClickListener;
import app.player.PlayerLauncher;
import app.recovery.model.RecycleListItem;
import app.startup.Analytics;
import app.navigation.ViewExtensionsKt;
import com.example.file_recovery.util.FormatUtils;

public final class FileItemViewHolder extends BaseViewHolder<RecycleListItem.InfoItem> {

    public final ItemInfoBinding binding;

    public FileItemViewHolder(final ItemInfoBinding binding) {
        super(binding);
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        // getItem() is read when the row is tapped, not when the holder is built, so a recycled
        // holder opens the player for the item bound at that moment.
        ClickExtensionsKt.onClick(root, () -> {
            Analytics.getInstance().logEvent("f_recycle_list_screen_goto_player", null);
            Context context = binding.getRoot().getContext();
            PlayerLauncher.launch(context, getItem().file.path);
            return Unit.INSTANCE;
        });
        // The long press on the row and the tap on the selector each get a ViewClickListener built
        // from this holder, with different event keys.
        root.setOnLongClickListener(new ViewClickListener(this, "l_e_01"));
        ImageView selector = binding.selector;
        ViewExtensionsKt.setupSelector(selector);
        ClickExtensionsKt.onClick(selector, new ViewClickListener(this, "e_02"));
    }

    @Override
    public final void onEvent(final Object event) {
        // Only the "u_e_01" event is handled, and it updates just the selector from the file's
        // selected flag without refilling the text fields.
        if (Objects.equals(event, "u_e_01")) ImageBindingAdapters.setSelectorState(binding.selector, getItem().file.selected);
    }

    @Override
    public final void bind() {
        binding.name.setText(getItem().file.name);
        binding.size.setText(FormatUtils.formatSize(getItem().file.size));
        binding.date.setText(FormatUtils.formatWithPattern(getItem().file.id, FormatUtils.dateTimeFormat));
        ImageBindingAdapters.setSelectorState(binding.selector, getItem().file.selected);
    }

}
