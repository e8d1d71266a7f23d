package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/** A card of two faces, its first child in front and its second behind, that turns over. */
class DoubleSidedCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Whether a swipe across the card turns it over. */
    var enableFlip = true

    private var isFront = true
    private var downX = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        showFace(true)
    }

    /** Turns the card edge-on, shows its other face and turns it back. */
    fun startFlipAnimation() {
        animate().cancel()
        rotationY = 0f
        animate().rotationY(90f).setDuration(FLIP_MS / 2).withEndAction {
            showFace(!isFront)
            rotationY = -90f
            animate().rotationY(0f).setDuration(FLIP_MS / 2).start()
        }.start()
    }

    fun turnPageToFrontImmediately() = turnImmediately(true)

    fun turnPageToBackImmediately() = turnImmediately(false)

    private fun turnImmediately(front: Boolean) {
        animate().cancel()
        rotationY = 0f
        showFace(front)
    }

    private fun showFace(front: Boolean) {
        isFront = front
        getChildAt(0)?.visibility = if (front) VISIBLE else INVISIBLE
        getChildAt(1)?.visibility = if (front) INVISIBLE else VISIBLE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableFlip) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP ->
                if (abs(event.x - downX) > ViewConfiguration.get(context).scaledTouchSlop) startFlipAnimation()
        }
        return true
    }

    private companion object {
        const val FLIP_MS = 500L
    }
}
