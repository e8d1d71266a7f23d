package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** An on/off switch, a track and a knob: on, the track is green and the knob at the right. */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCheck(check: Boolean) {
        checked = check
        invalidate()
    }

    fun isCheck() = checked

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        paint.color = if (checked) Color.parseColor("#4CAF50") else Color.parseColor("#BDBDBD")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (checked) width - r else r, r, r * 0.8f, paint)
    }
}
