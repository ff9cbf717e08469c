package clicks

import android.view.View
import app.navigation.ThrottledClickListener

/** A click listener that ignores taps within 500 ms of the last one. */
fun View.setClickAction(action: () -> Any?) {
    setOnClickListener(ThrottledClickListener(500L, action))
}
