/*
 * Guide screen that, once laid out, animates a hand icon and a toggle switching from off to on,
 * mirrored for right-to-left layouts. System bar insets become padding, either split between a
 * Toolbar that is a direct child of the root and the root itself, or put entirely on the root. A
 * tap anywhere on the root starts StorageRationaleActivity with FLAG_ACTIVITY_CLEAR_TOP. The
 * finished AnimatorSet is handed to GuideAnimationListener together with the activity.
 */
package com.example.permission.storage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import base.BaseActivity
import com.example.common.ktx.ViewExtensions
import com.example.permission.storage.databinding.StoragePermissionGuideBinding

class StoragePermissionGuideActivity : BaseActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var binding: StoragePermissionGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StoragePermissionGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 查找根布局中的 Toolbar，按是否存在分别处理系统栏 insets
        var toolbar: View? = null
        // Only direct children of the root are searched, so a Toolbar nested deeper falls into the
        // root-only branch.
        val rootGroup = binding.root as? ViewGroup
        if (rootGroup != null) {
            for (i in 0 until rootGroup.childCount) {
                val child = rootGroup.getChildAt(i)
                if (child is Toolbar) {
                    toolbar = child
                    break
                }
            }
        }
        if (toolbar != null) {
            // The top, left and right insets go to the toolbar and only the bottom inset to the
            // root.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // toolbar is a local var captured by the lambda, so Kotlin does not smart-cast it
                // and the safe call is needed.
                toolbar?.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
                binding.root.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
        } else {
            val root = binding.root
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        ViewExtensions.onClick(binding.root) { _ ->
            Intent(this, StorageRationaleActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this)
            }
        }

        // 布局完成后启动引导动画
        binding.root.doOnLayout {
            playGuideAnimation()
        }
    }

    private fun playGuideAnimation() {
        // The hand shrinks from 1.2x to normal size while the alpha animator below fades it from
        // 0.7 to full opacity.
        val animatorScale = ObjectAnimator.ofFloat(binding.hand, View.SCALE_X, 1.2f, 1.0f)

        val animatorAlpha = ObjectAnimator.ofFloat(binding.hand, View.ALPHA, 0.7f, 1.0f)

        // ofArgb on "backgroundColor" calls setBackgroundColor on the view and blends the colours
        // per ARGB channel.
        val animatorColorBg = ObjectAnimator.ofArgb(
            binding.toggleBg,
            "backgroundColor",
            Color.parseColor("#E5E5E5"),
            Color.parseColor("#1A1778FD")
        )

        val animatorColorFg = ObjectAnimator.ofArgb(
            binding.toggleFg,
            "backgroundColor",
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#1778FD")
        )

        val layoutParams = binding.toggleFg.layoutParams
        // Layout params that are not MarginLayoutParams count as a margin of 0.
        val marginLeft = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        // The foreground slides until its far-side gap equals its start margin; e.g. background
        // 200 px, foreground 80 px, margin 10 px gives 200 - 80 - 20 = 100 px.
        val translationEnd = binding.toggleBg.width - binding.toggleFg.width - (marginLeft * 2)

        val animatorMove: ObjectAnimator

        val animatorMoveHand: ObjectAnimator

        // In RTL the start edge is on the right, so both the toggle and the hand move by the
        // negative distance.
        if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            animatorMove = ObjectAnimator.ofFloat(
                binding.toggleFg,
                View.TRANSLATION_X,
                0f,
                -translationEnd.toFloat()
            )

            // In RTL only, the hand's start margin is set to minus the background width before it
            // slides.
            binding.hand.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = -binding.toggleBg.width
            }

            animatorMoveHand = ObjectAnimator.ofFloat(
                binding.hand,
                View.TRANSLATION_X,
                0f,
                -translationEnd.toFloat()
            )
        } else {
            animatorMove = ObjectAnimator.ofFloat(
                binding.toggleFg,
                View.TRANSLATION_X,
                0f,
                translationEnd.toFloat()
            )

            animatorMoveHand = ObjectAnimator.ofFloat(
                binding.hand,
                View.TRANSLATION_X,
                0f,
                translationEnd.toFloat()
            )
        }

        val animatorSet = AnimatorSet()

        // colorBg starts only after scale ends, which splits the set into two phases.
        animatorSet.playSequentially(animatorScale, animatorColorBg)
        // Alpha joins scale in the first phase.
        animatorSet.playTogether(animatorScale, animatorAlpha)
        // Both colour changes and both slides start together with colorBg in the second phase.
        animatorSet.playTogether(animatorColorBg, animatorColorFg, animatorMove, animatorMoveHand)

        // AnimatorSet duration applies to every child, so each phase takes 700 ms and the whole
        // guide about 1400 ms.
        animatorSet.duration = 700

        animatorSet.addListener(
            GuideAnimationListener(
                this,
                animatorSet,
            )
        )

        animatorSet.start()
    }
}
