package decoration

import androidx.recyclerview.widget.RecyclerView
import app.decoration.StickyHeaderUtil

/** Spaces the grid's tiles in three columns, leaving the group headers full width. */
fun RecyclerView.addStickyHeader() = StickyHeaderUtil.addStickyHeader(this)
