package com.torrerix.component.util

import android.graphics.Color

object ColorUtil {
    /** The colour `#RRGGBB` with the given alpha (0 to 1). */
    fun getAlphaColor(color: String, alpha: Float): Int {
        val c = Color.parseColor(color)
        return Color.argb((alpha * 255).toInt(), Color.red(c), Color.green(c), Color.blue(c))
    }
}
