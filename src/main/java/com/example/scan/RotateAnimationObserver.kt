/*
 * Ties a rotate animation on the fragment's rotating view to a lifecycle: it starts when the owner
 * reaches started and is cleared when the owner stops.
 */
package com.example.scan

import android.view.animation.RotateAnimation
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RotateAnimationObserver(
    private val fragment: ScanFragment,
    private val animation: RotateAnimation,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        fragment.binding.rotatingView.startAnimation(animation)
    }

    override fun onStop(owner: LifecycleOwner) {
        fragment.binding.rotatingView.clearAnimation()
    }
}
