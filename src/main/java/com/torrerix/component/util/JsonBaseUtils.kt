package com.torrerix.component.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData

object JsonBaseUtils {
    /** The page background from the widget's config: its image, else its gradient. */
    fun setBackGround(data: BaseJsonViewData, view: View) {
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.setBackgroundImg(data.bgImgUrl, view)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
        }
    }
}
