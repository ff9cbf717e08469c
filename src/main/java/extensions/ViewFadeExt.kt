/*
 * Sets the view's touch listener so alpha drops to half on press and returns to full on release or
 * cancel.
 */
package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Dims the view while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.clickFade() = setOnTouchListener { view, event ->
    when (event.action) {
        MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
    }
    // Returning false leaves the event unconsumed, so normal click handling still runs.
    false
}
