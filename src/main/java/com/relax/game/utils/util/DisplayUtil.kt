/*
 * Converts density-independent pixels to screen pixels, rounded to nearest.
 */
package com.relax.game.utils.util

import android.content.Context

object DisplayUtil {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
