/*
 * Sets a RecyclerView item's offsets through a callback instead of a subclass. For each item,
 * getItemOffsets works out the adapter position and whether the layout runs right to left. It then
 * hands both, together with outRect, to the callback, which writes the offsets into the rect in
 * place.
 */
package app.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final Function3<RtlInfo, Rect, Integer, Unit> offsetCallback;

    public OffsetItemDecoration(RecyclerView recyclerView, Function3<RtlInfo, Rect, Integer, Unit> offsetCallback) {
        this.recyclerView = recyclerView;
        this.offsetCallback = offsetCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        // Items without a view holder are reported as position -1, so the callback must accept
        // that value.
        int position = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
        Context context = this.recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. It is read from the stored
        // RecyclerView's context, not from the parent argument.
        boolean z = resources.getConfiguration().getLayoutDirection() == 1;
        this.offsetCallback.invoke(new RtlInfo(z), rect, Integer.valueOf(position));
    }
}
