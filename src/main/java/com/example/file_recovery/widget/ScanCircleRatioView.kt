/*
 * Draws the category ring: a full track, then one arc per count, starting at the top and going
 * clockwise. setRatios stores the four counts and invalidates, and onDraw turns each count into a
 * sweep proportional to the total. Paints and bounds are built lazily on first draw by provider
 * objects; the companion's paint factories read strokeWidth when called.
 */
package com.example.file_recovery.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.scan.widget.ArcBoundsProvider
import app.scan.widget.ArcPaintsProvider
import app.scan.widget.InnerBoundsProvider
import app.scan.widget.RingPaintsProvider
import app.scan.widget.TrackColorProvider
import app.util.Dimensions

/**
 * The Recover tab's ring: one arc per category (image, video, audio, document), each as long as
 * its share of all found files, over a track; a soft halo behind each arc.
 */
class ScanCircleRatioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * trackPaint copies this on first access, so changing it after the first draw does not reach
     * that paint.
     */
    @JvmField
    var strokeWidth: Float = Dimensions.dpToPx(12)

    private val arcBounds by lazy(ArcBoundsProvider(this)) // RectF
    private val haloBounds by lazy(InnerBoundsProvider(this)) // RectF
    private val arcPaints by lazy(ArcPaintsProvider(this))
    private val haloPaints by lazy(RingPaintsProvider(this))
    private val trackColor by lazy(TrackColorProvider(this)) // Int
    private val trackPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = this@ScanCircleRatioView.strokeWidth; color = trackColor as Int } }

    /**
     * Index order is image, video, audio, document, and matches the index into both paint arrays.
     */
    private val counts = IntArray(4)

    /**
     * Each default is the current value, so setRatios(video = 5) changes only the video count.
     */
    fun setRatios(image: Int = counts[0], video: Int = counts[1], audio: Int = counts[2], document: Int = counts[3]) {
        counts[0] = image
        counts[1] = video
        counts[2] = audio
        counts[3] = document
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bounds = arcBounds as RectF
        // The full track is drawn before the early return, so an empty ring still shows it.
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        val total = counts.sum()
        // With no files there is nothing to split, and this also avoids dividing by zero.
        if (total == 0) return
        // -90 degrees is twelve o'clock; positive sweeps run clockwise.
        var start = -90f
        for (i in counts.indices) {
            // Example: counts 2, 1, 1, 0 give a total of 4, so image sweeps 180 from -90, video 90
            // from 90, audio 90 from 180, and document 0.
            val sweep = 360f * counts[i] / total
            // Zero-count categories draw nothing, but start still advances by 0.
            if (sweep > 0f) {
                // The halo is drawn first so the arc lies on top of it.
                canvas.drawArc(haloBounds as RectF, start, sweep, false, (haloPaints as Array<Paint>)[i])
                canvas.drawArc(bounds, start, sweep, false, (arcPaints as Array<Paint>)[i])
            }
            start += sweep
        }
    }

    companion object {
        @JvmStatic
        fun createStrokePaint(view: ScanCircleRatioView, @ColorRes color: Int): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = view.strokeWidth
            this.color = ContextCompat.getColor(view.context, color)
        }

        /** A wider stroke of the colour at a quarter of its opacity. */
        @JvmStatic
        fun createGradientPaint(view: ScanCircleRatioView, @ColorRes color: Int): Paint = createStrokePaint(view, color).apply {
            // Example: a 12dp stroke becomes 24dp; alpha 0x40 is 64 of 255, about a quarter.
            strokeWidth = view.strokeWidth * 2
            alpha = 0x40
        }
    }
}
