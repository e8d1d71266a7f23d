/*
 * Keeps one GradientDrawable that both setBackgroundColor and the four corner setters change; the
 * corner setters only reshape it, so it shows as the background only after setBackgroundColor has
 * installed it.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a rounded background; setBackgroundColor recolours it and keeps the corners. */
class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val shape = GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density }

    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        background = shape
    }

    var topLeftRadius = 8f
        set(value) { field = value; setCorners() }
    var topRightRadius = 8f
        set(value) { field = value; setCorners() }
    var bottomLeftRadius = 8f
        set(value) { field = value; setCorners() }
    var bottomRightRadius = 8f
        set(value) { field = value; setCorners() }

    /** Each corner's radius in dp. */
    private fun setCorners() {
        val d = resources.displayMetrics.density
        val (tl, tr, br, bl) = listOf(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius).map { it * d }
        // cornerRadii wants an x and a y radius for each corner, clockwise from top-left, so each
        // value appears twice; at density 3, a radius of 8 gives 24, 24.
        shape.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        invalidate()
    }
}
