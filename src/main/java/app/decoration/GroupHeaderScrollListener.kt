/*
 * On each scroll, this finds the first visible adapter position and passes it to
 * onPositionChanged. It then finds the next laid-out item whose bottom lies below the top item's
 * bottom. If the adapter marks that item selectable, headerView's height follows the item's top,
 * capped at offset.
 */
package app.decoration

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.AbstractSelectableItem
import app.navigation.ViewExtensionsKt.setHeight

// Reports the first visible position and sizes the header view so that the next selectable item pushes it up.
class GroupHeaderScrollListener(
  val recyclerView: RecyclerView,
  val onPositionChanged: (Int) -> Unit,
  val offset: Int,
  val headerView: View,
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val rv = this.recyclerView

    // StaggeredGridLayoutManager returns one first position per span, and only the first span's
    // value is used.
    val targetHeaderPos: Int = if (rv.layoutManager is LinearLayoutManager) {
      (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    } else if (rv.layoutManager is StaggeredGridLayoutManager) {
      (rv.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)[0]
    } else {
      throw IllegalStateException("no support this layoutManager:${rv.layoutManager}")
    }

    onPositionChanged(targetHeaderPos)

    val top = rv.findViewHolderForAdapterPosition(targetHeaderPos)?.itemView

    var nextSelectPos: Int = -1
    if (top != null && rv.adapter != null) {
      // Only positions that currently have a view holder are checked; if none qualifies,
      // nextSelectPos stays -1.
      for (i in (targetHeaderPos + 1) until rv.adapter!!.itemCount) {
        val view = rv.findViewHolderForAdapterPosition(i)?.itemView
        if (view != null) {
          if (view.bottom > top.bottom) {
            nextSelectPos = i; break
          }
        }
      }
    }

    if ((rv.adapter as AbstractSelectableItem).isSelectable(nextSelectPos)) {
      // If the chosen item has no view holder, the method returns and the header keeps its last
      // height.
      val secondView = rv.findViewHolderForAdapterPosition(nextSelectPos)?.itemView ?: return
      if (secondView.top < offset) {
        // With offset 100, a top of 40 gives height 40 and a top of -5 gives 0; a top of 120 takes
        // the else branch and gives 100.
        secondView.top.takeIf { it >= 0 }?.let { setHeight(headerView, it) } ?: setHeight(headerView, 0)
      } else {
        setHeight(headerView, offset)
      }
    } else {
      setHeight(headerView, offset)
    }
  }
}
