package recovery.viewholder;

import adapter.BaseViewHolder;
import adapter.EventAction;
import app.navigation.ViewExtensionsKt;
import app.player.PlayerLauncher;
import app.startup.Analytics;
import com.example.file_recovery.util.FormatUtils;
import core.Unit;
import databinding.ItemFileBinding;
import extensions.FragmentExtensionsKt;
import functions.Function0;
import imaging.ImageViews;
import media.model.MediaEntry;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Row for a locked item. Tapping the row logs an event and opens the file in the player, and the
 * selector is bound to the "e_02" event action.
 */
public final class VideoViewHolder extends BaseViewHolder<MediaEntry.LockedItem> {
    public final ItemFileBinding binding;

    public VideoViewHolder(ItemFileBinding binding) {
        super(binding);

        this.binding = binding;

        // Opens the file in the player when the row is tapped.
        final class OpenPlayerAction extends Lambda implements Function0 {
            OpenPlayerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Analytics.get().logEvent("f_recover_list_screen_goto_player", null);
                // The item is read at tap time rather than captured at construction, so the path
                // follows the item bound at that moment.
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
        // This event refreshes only the selector from the item's checked flag.
        if (Intrinsics.areEqual(name, "u_e_01")) {
            ImageViews.showChecked(binding.selector, getItem().file.checked);
        }
    }

    @Override
    public void bind() {
        binding.name.setText(getItem().file.name);

        binding.size.setText(FormatUtils.formatSize(getItem().file.size));
        binding.date.setText(FormatUtils.formatDate(getItem().file.lastModified, FormatUtils.DATE_FORMAT));
        // Redrawn on every bind so that the mark matches the newly bound item.
        ImageViews.showChecked(binding.selector, getItem().file.checked);
    }
}
