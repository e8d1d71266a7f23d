/*
 * Same rounding as RoundImageView but with a 12 dp radius, computed once from the display density
 * at construction.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

/** A LinearLayout clipped to rounded corners. */
class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        val radius = 12 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Clipping to the rounded outline cuts off children that would draw over the corners.
        clipToOutline = true
    }
}
