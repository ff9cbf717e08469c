/*
 * Adds an item decoration that spaces out the non-selectable items of a three-column grid. The
 * decoration's callback asks the adapter, if it implements AbstractSelectableItem, whether an item
 * is selectable and where it sits in its section. It then writes start, end, top and bottom
 * offsets in pixels, mirroring start and end for right-to-left layouts.
 */
package app.decoration;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AbstractSelectableItem;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderUtil {
    public static final void addStickyHeader(final RecyclerView recyclerView) {
        OffsetItemDecoration offsetItemDecoration = new OffsetItemDecoration(recyclerView, new Function3() {
            @Override // kotlin.jvm.functions.Function3
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                AbstractSelectableItem abstractSelectableItem;
                RtlInfo rtlInfo = (RtlInfo) obj;
                Rect rect = (Rect) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rtlInfo, "$this$setItemOffsets");
                Intrinsics.checkNotNullParameter(rect, "outRect");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Adapters that don't implement AbstractSelectableItem get no offsets; outRect is
                // left as RecyclerView passed it.
                if (adapter instanceof AbstractSelectableItem) {
                    abstractSelectableItem = (AbstractSelectableItem) adapter;
                } else {
                    abstractSelectableItem = null;
                }
                // Selectable items are skipped as well, so only non-selectable items receive
                // spacing.
                if (abstractSelectableItem != null && !abstractSelectableItem.isSelectable(iIntValue)) {
                    // Start and end spacing depend on the column (position % 3) and the layout direction.
                    int itemViewType = abstractSelectableItem.getPositionInSection(iIntValue) % 3;
                    // Start/end spacing in dp by column: 0 gives 20/4, 1 gives 12/12, 2
                    // gives 4/20. Each sums to 24dp.
                    boolean z = rtlInfo.isRtl;
                    // endSpacing holds the dp value for the end side, which is applied after the
                    // branches; each branch sets the start side itself.
                    float endSpacing;
                    if (itemViewType != 0) {
                        if (itemViewType != 2) {
                            endSpacing = 12;
                            int iDp2px = SizeUtils.dp2px(endSpacing);
                            // In RTL the start edge is the right side, so the start spacing goes
                            // into rect.right.
                            if (z) {
                                rect.right = iDp2px;
                            } else {
                                rect.left = iDp2px;
                            }
                        } else {
                            int iDp2px2 = SizeUtils.dp2px(4);
                            if (z) {
                                rect.right = iDp2px2;
                            } else {
                                rect.left = iDp2px2;
                            }
                            endSpacing = 20;
                        }
                    } else {
                        int iDp2px4 = SizeUtils.dp2px(20);
                        if (z) {
                            rect.right = iDp2px4;
                        } else {
                            rect.left = iDp2px4;
                        }
                        endSpacing = 4;
                    }
                    // For example, column 2 in LTR gives left 4dp and right 20dp; in RTL the same
                    // values land on right and left.
                    int iDp2px5 = SizeUtils.dp2px(endSpacing);
                    if (!z) {
                        rect.right = iDp2px5;
                    } else {
                        rect.left = iDp2px5;
                    }
                    // 5dp above and below each item puts 10dp between vertically adjacent items.
                    rect.top = SizeUtils.dp2px(5);
                    rect.bottom = SizeUtils.dp2px(5);
                }
                return Unit.INSTANCE;
            }
        });
        // RecyclerView sums the offsets of all its decorations, so calling this twice on one list
        // doubles the spacing.
        recyclerView.addItemDecoration(offsetItemDecoration);
    }
}
