package com.torrerix.component.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text on a rounded background; setBackgroundColor recolours it and keeps the corners. */
class RoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val shape = GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density }

    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        background = shape
    }
}
