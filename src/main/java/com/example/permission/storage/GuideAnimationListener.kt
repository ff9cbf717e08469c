package com.example.permission.storage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Activity

/** Plays the guide's toggle animation again a second after it ends, while the guide is open. */
class GuideAnimationListener(private val activity: Activity, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.window.decorView.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                animatorSet.start()
            }
        }, 1000)
    }
}
