/*
 * Draws a horizontal seek bar whose track ends sit half the height in from each edge, so the round
 * thumb fits at 0 and at max. A touch sets progress straight from the finger's x, with no drag
 * state. The listener is told only when the value actually changes, and progress has no public
 * setter.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A flat seek bar from 0 to [max]: a track, its filled part and a round thumb, in colours that can be set. */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnProgressChangeListener {
        fun onProgressChanged(seekBar: CustomSeekBar, progress: Int, max: Int)
    }

    var max = 100
    var progress = 0
        private set
    var progressColor = Color.DKGRAY
        set(value) { field = value; invalidate() }
    var thumbColor = Color.DKGRAY
        set(value) { field = value; invalidate() }
    var mBackgroundColor = Color.LTGRAY
        set(value) { field = value; invalidate() }

    private var listener: OnProgressChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        // Thumb x: with height 40 and width 240, r is 20, so progress 50 of 100 puts the thumb at
        // 20 + 200 × 50 / 100 = 120.
        val x = r + (width - 2 * r) * progress / max
        paint.strokeWidth = r / 2
        paint.color = mBackgroundColor
        canvas.drawLine(r, r, width - r, r, paint)
        paint.color = progressColor
        canvas.drawLine(r, r, x, r, paint)
        paint.color = thumbColor
        canvas.drawCircle(x, r, r * 0.9f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val r = height / 2f
        // The inverse of onDraw's mapping, clamped to 0..max and truncated: with the sizes above,
        // x 70 gives (50 / 200) × 100 = 25.
        val touched = ((event.x - r) / (width - 2 * r) * max).toInt().coerceIn(0, max)
        if (touched != progress) {
            progress = touched
            invalidate()
            listener?.onProgressChanged(this, progress, max)
        }
        return true
    }
}
