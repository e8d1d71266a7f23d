/*
 * Keeps a finger drawing in an off-screen bitmap the size of the view. The stroke in progress is
 * held in a path until the finger lifts. Touch is ignored until setIsClickable(true). A pen stroke
 * is shown from the path in onDraw and drawn into the bitmap on lift. An eraser stroke is drawn
 * into the bitmap with a clearing paint on every move, so its effect shows as it goes.
 * getDrawingData and restoreDrawing pass the bitmap as PNG bytes. Before the first size change
 * there is no bitmap or canvas, so getDrawingData returns null and a restore draws nothing.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayOutputStream

/**
 * A transparent canvas drawn on with a finger: pen strokes in a colour and width, or an eraser.
 * Finished strokes go into a bitmap, whose PNG bytes are the drawing's data.
 */
class CustomDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private val path = Path()
    private var drawing = false
    private var hasContent = false
    private var touchable = false
    private var eraser = false
    /**
     * Widths are kept in pixels: the default 4 dp is 8 px on a density-2 screen.
     */
    private var strokeWidthPx = dp(4)
    private var eraserWidthPx = dp(4)
    private var onDrawingComplete: (() -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }

    private fun dp(value: Int) = value * resources.displayMetrics.density

    fun setIsClickable(clickable: Boolean) {
        touchable = clickable
    }

    fun setStrokeWidthDp(width: Int) {
        strokeWidthPx = dp(width)
    }

    fun setEraserSizeDp(size: Int) {
        eraserWidthPx = dp(size)
    }

    fun setEraserMode(eraser: Boolean) {
        this.eraser = eraser
    }

    fun setPaintColor(color: Int) {
        paint.color = color
    }

    fun setOnDrawingCompleteListener(listener: () -> Unit) {
        onDrawingComplete = listener
    }

    fun hasDrawingContent() = hasContent

    /**
     * Empties the bitmap but keeps it and its canvas, so drawing can go on straight away.
     */
    fun clear() {
        bitmap?.eraseColor(Color.TRANSPARENT)
        path.reset()
        drawing = false
        hasContent = false
        invalidate()
    }

    /** Puts a stroke still in progress into the drawing. */
    fun saveCurrentDrawing() {
        // With no stroke in progress this does nothing, so a second call after a lift draws
        // nothing twice.
        if (drawing) {
            canvas?.drawPath(path, strokePaint())
            path.reset()
            drawing = false
            invalidate()
        }
    }

    fun getDrawingData(): ByteArray? {
        val bitmap = bitmap ?: return null
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    fun restoreDrawing(data: ByteArray) {
        // Bytes that do not decode leave the drawing as it is. Otherwise the old drawing is wiped
        // and the saved one is drawn at the top left, unscaled.
        val saved = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return
        clear()
        canvas?.drawBitmap(saved, 0f, 0f, null)
        hasContent = true
    }

    /**
     * Works on a copy of the shared paint, so the eraser's width and clearing mode never stay on
     * paint. The colour set by setPaintColor carries over.
     */
    private fun strokePaint() = Paint(paint).apply {
        strokeWidth = if (eraser) eraserWidthPx else strokeWidthPx
        if (eraser) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Makes a bitmap at the new size and copies the old one in at the top left. A smaller view
     * crops the drawing and a larger one adds transparent area. A zero size keeps the old bitmap.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        val old = bitmap
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { canvas = Canvas(it) }
        old?.let { canvas?.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        // The eraser path is skipped here because it is already in the bitmap.
        if (drawing && !eraser) canvas.drawPath(path, strokePaint())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(event.x, event.y)
                drawing = true
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // Redraws the whole path so far on each move. Clearing the same pixels again
                // changes nothing.
                if (eraser) canvas?.drawPath(path, strokePaint())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(event.x, event.y)
                saveCurrentDrawing()
                // Set on every lift, including after an eraser stroke.
                hasContent = true
                onDrawingComplete?.invoke()
            }
        }
        invalidate()
        return true
    }
}
