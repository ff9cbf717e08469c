/*
 * Shows one media file in a recent-items row. The constructor wires click handlers and rounded
 * outlines once per holder, and bind fills the title, modified time, play badge and icon from the
 * current item each time the holder is bound. Clicking the row logs an analytics event and opens
 * the item's path in the player, while the recover button goes through a ViewClickListener tagged
 * "e_03". The row action reads getItem() when clicked, not at construction, so it follows
 * whichever item the holder is bound to now.
 */
package app.recover.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.files.model.FileType;
import app.navigation.ViewExtensionsKt;
import app.startup.Analytics;

import com.example.file_recovery.util.FormatUtils;

import databinding.RecentPlayerItemBinding;

import app.image.ImageBindingAdapters;

import app.list.BaseViewHolder;
import app.list.ViewClickListener;
import app.util.Dimensions;

import media.file.MediaFile;
import media.file.MediaFiles;

import net.fileminer.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.PlayerLauncher;

public final class RecentPlayerViewHolder extends BaseViewHolder<MediaFile> {
    public RecentPlayerViewHolder(RecentPlayerItemBinding binding) {
        super(binding);
        this.binding = binding;
        // Opens the item in the player.
        final class OpenPlayerAction extends Lambda<Object> implements Function0<Object> {
            public OpenPlayerAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Analytics.getAnalytics().logEvent("f_recover_go_to_recent_player", null);
                RecentPlayerViewHolder recentPlayerViewHolder = RecentPlayerViewHolder.this;
                Context context = recentPlayerViewHolder.binding.getRoot().getContext();
                PlayerLauncher.open(context, recentPlayerViewHolder.getItem().path);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(binding.root, new OpenPlayerAction());

        // Outline radii are given in dp and converted to pixels, 10dp for the icon and 17dp for
        // the recover button, so corners scale with screen density.
        ViewExtensionsKt.setRoundedOutlineNoOffset(binding.icon, Dimensions.dpToPx(10));

        TextView recover = binding.recover;
        ViewExtensionsKt.setRoundedOutlineNoOffset(recover, Dimensions.dpToPx(17));
        ViewExtensionsKt.setOnClick(recover, new ViewClickListener(this, "e_03"));
    }
    
    /**
     * Kept here as well as handed to super so that bind and the click action can reach the typed
     * child views directly.
     */
    public final RecentPlayerItemBinding binding;
    
    @Override
    public final void bind() {
        RecentPlayerItemBinding binding = this.binding;

        binding.title.setText(getItem().name);

        binding.time.setText(FormatUtils.formatWithPattern(getItem().lastModified, FormatUtils.DATE_FORMAT));
        FileType type = MediaFiles.fileType(getItem());
        View play = binding.play;
        // The play badge shows only for VIDEO; GONE rather than INVISIBLE also removes it from
        // layout.
        play.setVisibility(type == FileType.VIDEO ? View.VISIBLE : View.GONE);

        // Cases follow the declaration order of FileType: ordinal 0 loads the image at the path, 1
        // loads a thumbnail, and 2 and 3 set fixed drawables. Any other ordinal leaves the icon as
        // the previous bind left it, since recycled views keep their old image.
        switch (type.ordinal()) {
            case 0: {
                ImageView icon = binding.icon;
                ImageBindingAdapters.loadImage(icon, getItem().path);
                break;
            }
            case 1: {
                ImageView icon = binding.icon;
                ImageBindingAdapters.loadThumbnail(icon, getItem().path);
                break;
            }
            case 2:
                binding.icon.setImageResource(R.mipmap.i);
                break;
            case 3:
                binding.icon.setImageResource(R.mipmap.q);
                break;
        }

    }

}
