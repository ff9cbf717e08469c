/*
 * Shows one MediaFile as a list row and opens it in the player when tapped. bind fills the time
 * text with the file's last-modified value, formatted by FormatUtils.dateTimeFormat. It sets the
 * title from the file name and picks an icon from the file type's ordinal. The click handler set
 * in the constructor logs an analytics event, then launches the player for the file's path.
 */
package app.recordings;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.PlayerLauncher;
import app.startup.Analytics;

import com.example.file_recovery.util.FormatUtils;

import databinding.RecordingItemBinding;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.list.BaseViewHolder;

import media.file.MediaFile;
import media.file.MediaFiles;

import net.fileminer.android.R;

import ui.ClickExtensionsKt;

public final class RecordingViewHolder extends BaseViewHolder<MediaFile> {
    public final RecordingItemBinding binding;

    @Override // list.BaseViewHolder
    public final void bind() {
        RecordingItemBinding binding = this.binding;
        TextView textView = binding.time;
        MediaFile mediaFile = getItem();
        SimpleDateFormat simpleDateFormat = FormatUtils.dateTimeFormat;
        textView.setText(FormatUtils.formatWithPattern(mediaFile.lastModified, simpleDateFormat));
        binding.title.setText(((MediaFile) getItem()).name);
        // Ordinals 0 to 3 map to icons a1, a2, y and z in that order; any other ordinal returns
        // without setting an icon.
        int iOrdinal = MediaFiles.fileType(getItem()).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        return;
                    }
                    binding.icon.setImageResource(R.mipmap.z);
                    return;
                }
                binding.icon.setImageResource(R.mipmap.y);
                return;
            }
            binding.icon.setImageResource(R.mipmap.a2);
            return;
        }
        binding.icon.setImageResource(R.mipmap.a1);
    }

    public RecordingViewHolder(final RecordingItemBinding binding) {
        super(binding);
        this.binding = binding;
        ConstraintLayout constraintLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // The item is read when the click happens, not captured here, so a recycled holder opens
        // whatever file it is bound to at that moment.
        ClickExtensionsKt.setOnClick(constraintLayout, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // The event is logged before the launch, so it is recorded even if launching
                // throws.
                Analytics.getAnalytics().logEvent("f_recent_list_screen_goto_player", null);
                RecordingViewHolder holder = RecordingViewHolder.this;
                Context context = holder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "<get-context>");
                PlayerLauncher.launch(context, ((MediaFile) holder.getItem()).path);
                return Unit.INSTANCE;
            }
        });
    }
}
