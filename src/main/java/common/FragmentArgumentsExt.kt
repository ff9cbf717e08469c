package common

import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.ThrottledClickListener
import delegate.FragmentLongArgument
import delegate.FragmentStringArgument

fun Fragment.stringArgument(key: String) = FragmentStringArgument(this, key)

fun Fragment.longArgument(key: String) = FragmentLongArgument(this, key)

/** A click listener that ignores taps within 500 ms of the last one. */
fun View.onClick(action: () -> Unit) = setOnClickListener(ThrottledClickListener(500L, action))
