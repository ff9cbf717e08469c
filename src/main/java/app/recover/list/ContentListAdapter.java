/*
 * Adapter for the recoverable-content list that maps each MediaEntry row to a numeric view type
 * and builds the matching view holder from an inflated binding. getItemType picks the code from
 * the entry's subtype, and createViewHolder turns that code back into a holder, so both sides must
 * change together. The position within a section is found by scanning upward for the nearest title
 * header, and selectability is decided from the view type.
 */
package app.recover.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AbstractSelectableItem;
import app.list.BaseViewHolder;

import databinding.ItemDateHeaderBinding;
import databinding.ItemFileBinding;
import databinding.ItemInfoBinding;
import databinding.ItemStickyHeaderBinding;
import databinding.ItemSubHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import media.model.MediaEntry;

import recovery.viewholder.AudioViewHolder;
import recovery.viewholder.PhotoViewHolder;
import recovery.viewholder.TextViewHolder;
import recovery.viewholder.ThumbnailViewHolder;
import recovery.viewholder.DocumentViewHolder;

/**
 * View type codes must match between getItemViewType and createViewHolder: 10000 title header,
 * 1001 picture, 1002 video, 1003 audio, 1004 document.
 */
public final class ContentListAdapter extends AbstractSelectableItem {
    @Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		BaseViewHolder baseViewHolder;
		// The title-header code is tested first, outside the switch; every other code goes through
		// the switch below.
		if (viewType != 10000) {
			switch (viewType) {
				case 1001: {
					LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
					Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
					ItemDateHeaderBinding binding = ItemDateHeaderBinding.inflate(layoutInflater, parent);
					baseViewHolder = new PhotoViewHolder(binding);
					break;
				}
				case 1002: {
					LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
					Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
					ItemSubHeaderBinding binding = ItemSubHeaderBinding.inflate(layoutInflater, parent);
					baseViewHolder = new ThumbnailViewHolder(binding);
					break;
				}
				case 1003: {
					LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
					Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
					ItemInfoBinding binding = ItemInfoBinding.inflate(layoutInflater, parent);
					baseViewHolder = new AudioViewHolder(binding);
					break;
				}
				case 1004: {
					LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
					Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
					ItemFileBinding binding = ItemFileBinding.inflate(layoutInflater, parent);
					baseViewHolder = new DocumentViewHolder(binding);
					break;
				}
				default: {
					// Any code that getItemType does not produce ends here and fails at once, with
					// the code in the message.
					throw new IllegalStateException(("no type " + viewType).toString());
				}
			}
		} else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            ItemStickyHeaderBinding binding = ItemStickyHeaderBinding.inflate(layoutInflater, parent);
            baseViewHolder = new TextViewHolder(binding);
        }
		return baseViewHolder;
	}

    @Override
    public final int getItemType(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        int viewType;
        // The cast assumes every item in this adapter is a MediaEntry; any other object throws
        // ClassCastException before the subtype checks run.
        MediaEntry item = (MediaEntry) data;
        if (item instanceof MediaEntry.TitleHeader) {
            viewType = 10000;
        } else if (item instanceof MediaEntry.PictureItem) {
            viewType = 1001;
        } else if (item instanceof MediaEntry.VideoItem) {
            viewType = 1002;
        } else if (item instanceof MediaEntry.AudioItem) {
            viewType = 1003;
        } else if (item instanceof MediaEntry.DocumentItem) {
            viewType = 1004;
        } else {
            // A MediaEntry subtype not listed here throws instead of falling back to a default
            // view type.
            throw new IllegalStateException("no type".toString());
        }
        return viewType;
    }

    // Distance from the nearest title header above the position, or 0 if there is none.
    @Override
    public final int getPositionInSection(int position) {
        // Example: with a title header at index 2, position 5 checks indexes 4 and 3, finds the
        // header at 2 and returns 5 - 2 - 1 = 2; position 0 skips the loop and returns 0.
        for (int i = position - 1; -1 < i; i--) {
            Object item = getItem(i);
            // Items that are not headers become null, so the loop keeps scanning upward.
            MediaEntry.TitleHeader titleHeader = !(item instanceof MediaEntry.TitleHeader) ? null : (MediaEntry.TitleHeader) item;
            if (titleHeader != null) {
                return position - i - 1;
            }
        }
        return 0;
    }

    @Override
    public final boolean isSelectable(final int position) {
        // Negative positions are rejected before getItemViewType is asked, so no lookup runs with
        // an out-of-range index.
        if (position < 0) {
            return false;
        }
        boolean isHeader = getItemViewType(position) == 10000;
        return isHeader;
    }
}
