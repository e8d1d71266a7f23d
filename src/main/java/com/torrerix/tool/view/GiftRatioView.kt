/*
 * Draws a two-slice pie chart that compares the gift income amount with the gift spending amount.
 * A white line marks where the two slices meet, and each slice holds a rounded text bubble.
 * Callers pass numbers through setData, and labels or label colors through the other setters; each
 * setter stores its value and calls invalidate. On every pass, onDraw recomputes all angles and
 * positions from the current fields. The paints, rectF, bubbleRect and path are created once and
 * reused on every draw, so onDraw and drawBubble overwrite their contents instead of allocating
 * new objects.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import unnamed.StringDecoder

/**
 * 礼物收支比例
 */
class GiftRatioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Slice sizes in onDraw come from the amount fields below, not from these counts.
     */
    private var receiveCount: Int = 5 // 收礼物
    private var receiveAmount: Int = 500
    private var sendCount: Int = 1 // 送礼
    private var sendAmount: Int = 100
    private var receiverText: String = ""
    private var sendText: String = ""

    private val receivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.huren("")) // 礼物收入
        style = Paint.Style.FILL
    }
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.huren(""))
        style = Paint.Style.STROKE
        // The stroke width is converted from dp so the separator line keeps the same physical
        // thickness on screens of any density.
        strokeWidth = dpToPx(4f)
    }
    private val sendPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.huren("")) // 礼物支出
        style = Paint.Style.FILL
    }

    /**
     * The text size is 36 raw pixels and is not converted from dp or sp, unlike the stroke widths.
     */
    private var receiverTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE // 文字颜色
        textSize = 36f
        textAlign = Paint.Align.CENTER
    }
    private var sendTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE // 文字颜色
        textSize = 36f
        textAlign = Paint.Align.CENTER
    }

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE // 气泡背景
        style = Paint.Style.FILL
    }

    private val bubbleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.huren("")) // 气泡边框
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(1f)
    }

    private val rectF = RectF()

    private val bubbleRect = RectF()

    private val path = Path() // 用于绘制分隔线的路径

    /**
     * Converts density-independent pixels to screen pixels using this view's display metrics; for
     * example, 4 dp at density 2.0 gives 8 px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    /**
     * Centers a rounded rectangle on (x, y), sized to the measured text plus 8 dp of padding on
     * each side. It fills the rectangle with bubblePaint, outlines it, then draws the text with
     * the given paint.
     */
    private fun drawBubble(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        val padding = dpToPx(8f)
        val bubbleWidth = textBounds.width() + 2 * padding
        // getTextBounds measures the tight ink box, so a text 40 px wide and 20 px tall at density
        // 2.0 gives a bubble of 72 by 52 px.
        val bubbleHeight = textBounds.height() + 2 * padding
        val cornerRadius = dpToPx(4f)

        // 设置气泡区域
        bubbleRect.set(
            x - bubbleWidth / 2, y - bubbleHeight / 2, x + bubbleWidth / 2, y + bubbleHeight / 2
        )

        // 绘制气泡背景和边框
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, bubblePaint)
        // The border is drawn after the fill so it stays visible on top of it.
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, bubbleStrokePaint)

        // 绘制文字
        canvas.drawText(text, x, y + textBounds.height() / 2f, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        // The radius leaves a 20 dp margin; for a 400 by 300 px view at density 2.0 it is 150 - 40
        // = 110 px.
        val radius = min(width, height) / 2f - dpToPx(20f)

        // 矩形区域，用于绘制饼图
        rectF.set(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius
        )

        // 计算总价值
        val totalValue = receiveAmount + sendAmount
        // Returning when the two amounts sum to zero avoids a division by zero in the angle math
        // below; the view then shows no chart.
        if (totalValue == 0) return // 如果总数为0，直接返回

        // 计算各部分角度
        val receiveAngle = (360f * receiveAmount / totalValue.toFloat())
        val sendAngle = (360f * sendAmount / totalValue.toFloat())

        // 从上方中间开始的起始角度（-90度）
        var startAngle = -90f

        // 绘制收入部分
        canvas.drawArc(rectF, startAngle, receiveAngle, true, receivePaint)
        // Advancing startAngle makes the spending slice begin exactly where income ends, and
        // midAngleSend below depends on this updated value.
        startAngle += receiveAngle

        // 绘制送礼部分
        canvas.drawArc(rectF, startAngle, sendAngle, true, sendPaint)

        // 绘制分隔线，从中心到圆边
        val angle = Math
            .toRadians(-90.0 + receiveAngle)
            .toFloat() // 计算分隔线的角度
        // Canvas angles grow clockwise because y points down, so -90 degrees is straight up. With
        // a 300 degree income sweep, the line ends at 210 degrees, toward the upper left.
        val endX = centerX + radius * cos(angle) // 分隔线的结束点 X
        val endY = centerY + radius * sin(angle) // 分隔线的结束点 Y

        // 绘制整个路径（实际上是绘制内部线）
        path.reset()
        // The path runs from the top of the circle to the center and then out to the boundary
        // point, so the two white strokes trace both edges where the slices meet.
        path.moveTo(rectF.centerX(), rectF.top) // 起点为圆环上部

        path.lineTo(centerX, centerY) // 线连接中心
        path.lineTo(endX, endY) // 线连接到圆边
        canvas.drawPath(path, whitePaint)

        // 设置气泡缩进到圆内
        val bubbleInwardOffset = radius * 0.6f

        // 绘制收入气泡在中间部分，并向圆心内缩
        val midAngleReceive = -90f + receiveAngle / 2f
        // Each bubble sits at 60 percent of the radius along the middle angle of its slice. The
        // income bubble is then moved 50 px right and the spending bubble 50 px left. With the
        // defaults, the income midpoint is -90 + 150 = 60 degrees.
        val bubbleXReceive =
            centerX + bubbleInwardOffset * cos(Math.toRadians(midAngleReceive.toDouble())).toFloat() + 50f
        val bubbleYReceive =
            centerY + bubbleInwardOffset * sin(Math.toRadians(midAngleReceive.toDouble())).toFloat()
        drawBubble(canvas, receiverText, bubbleXReceive, bubbleYReceive, receiverTextPaint)

        // 绘制支出气泡在中间部分，并向圆心内缩
        val midAngleSend = startAngle + sendAngle / 2f
        // With the defaults, the spending midpoint is 210 + 30 = 240 degrees, the center of the 60
        // degree slice.
        val bubbleXSend =
            centerX + bubbleInwardOffset * cos(Math.toRadians(midAngleSend.toDouble())).toFloat() - 50f
        val bubbleYSend =
            centerY + bubbleInwardOffset * sin(Math.toRadians(midAngleSend.toDouble())).toFloat()
        drawBubble(canvas, sendText, bubbleXSend, bubbleYSend, sendTextPaint)
    }

    /**
     * 设置收入支出数据
     * @param receiveAmount 收入金额
     * @param receiveCount 收入数量
     * @param sendAmount 支出金额
     * @param sendCount 支出数量
     */
    fun setData(receiveAmount: Int, receiveCount: Int, sendAmount: Int, sendCount: Int) {
        // All four fields are assigned before invalidate, so the next onDraw sees a consistent set
        // of values.
        this.receiveAmount = receiveAmount
        this.receiveCount = receiveCount
        this.sendAmount = sendAmount
        this.sendCount = sendCount
        invalidate() // 触发重绘
    }

    /**
     * 收礼人
     */
    fun setReceiverText(text: String) {
        receiverText = text
        invalidate() // 触发重绘
    }

    /**
     * 收礼人文字颜色
     */
    fun setReceiverTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; in that
        // case the paint keeps its previous color.
        receiverTextPaint.color = Color.parseColor(color)
        invalidate() // 触发重绘
    }

    /**
     * 送礼人
     */
    fun setSendText(text: String) {
        sendText = text
        invalidate() // 触发重绘
    }

    /**
     * 送礼人文字颜色
     */
    fun setSendTextColor(color: String) {
        sendTextPaint.color = Color.parseColor(color)
        invalidate() // 触发重绘
    }
}
