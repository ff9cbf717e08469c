/*
 * Binds one audio entry to a list row. bind fills the name, size, date and check state. A
 * throttled tap on the row logs an event and opens the file in the player, while the selector's
 * taps go to a ViewClickListener tagged "e_02". onEvent refreshes only the check state.
 */
package recovery.viewholder;

import app.list.BaseViewHolder;
import app.list.ViewClickListener;
import app.navigation.ViewExtensionsKt;
import app.player.PlayerLauncher;
import app.startup.Analytics;
import com.example.file_recovery.util.FormatUtils;
import kotlin.Unit;
import databinding.ItemInfoBinding;
import app.util.ThrottledClicks;
import kotlin.jvm.functions.Function0;
import app.image.ImageBindingAdapters;
import media.model.MediaEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row for an audio item. Tapping the row opens the file in the player, and the selector is bound
 * to the "e_02" event action.
 */
public final class AudioViewHolder extends BaseViewHolder<MediaEntry.AudioItem> {
	public final ItemInfoBinding binding;

	public AudioViewHolder(ItemInfoBinding binding) {
		super(binding);

		this.binding = binding;

		// Opens the file in the player when the row is tapped.
		final class OpenPlayerAction extends Lambda<Object> implements Function0<Object> {
			OpenPlayerAction() {
				super(0);
			}

			@Override
			public Object invoke() {
				Analytics.getInstance().logEvent("f_recover_list_screen_goto_player", null);
				// getItem() is read when the tap happens, not at construction, so a recycled
				// holder opens whichever entry it was last bound to.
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
		// Any other event name is ignored. For "u_e_01" the selector follows the item's current
		// checked flag without redoing the text fields.
		if (Intrinsics.areEqual(name, "u_e_01")) {
			ImageBindingAdapters.setSelectorState(binding.selector, getItem().mediaFile.checked);
		}
	}

	@Override
	public void bind() {
		binding.name.setText(getItem().mediaFile.name);

		binding.size.setText(FormatUtils.formatSize(getItem().mediaFile.size));
		binding.date.setText(FormatUtils.formatWithPattern(getItem().mediaFile.lastModified, FormatUtils.DATE_FORMAT));
		ImageBindingAdapters.setSelectorState(binding.selector, getItem().mediaFile.checked);
	}
}
