package views

import android.view.View
import app.navigation.ThrottledClickListener

/** A click listener that ignores taps within 500 ms of the last one. */
fun View.setSafeClickListener(listener: View.OnClickListener) {
    setOnClickListener(ThrottledClickListener(500L) { listener.onClick(this) })
}
