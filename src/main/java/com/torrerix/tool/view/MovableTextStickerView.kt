/*
 * A frame layout holding one EditText, padded by the handle radius so the frame and round handles
 * drawn after the children sit around the text. Touches go through a StickerGesture: a press on
 * the bottom-right handle turns and scales the view, and a press anywhere else drags it. A press
 * that begins on the top-left handle deletes the sticker on lift, after telling the workshop
 * activity so the deletion can be recorded. setIsHidden switches off the frame, handles, text
 * focus and touch together.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.torrerix.tool.R
import com.torrerix.tool.activity.RedPacketWorkShopActivity
import com.bumptech.glide.Glide

/**
 * A text on the cover, typed in place: dragged by its frame; its handles delete it (top left) and turn and
 * scale it (bottom right). Hidden (in preview) it shows the text alone and takes no touch.
 */
class MovableTextStickerView(context: Context) : FrameLayout(context) {

    private val gesture = StickerGesture(this)
    private var deleteIcon: Bitmap? = null
    private var rotateIcon: Bitmap? = null
    private var hidden = false
    private var deletePressed = false
    val editText = EditText(context).apply {
        background = null
        gravity = Gravity.CENTER
        minWidth = (gesture.handleRadius * 4).toInt()
        setHint(R.string.tool_workshop_text_hint)
        setTextColor(0xFFFFD666.toInt())
    }

    init {
        val r = gesture.handleRadius.toInt()
        setPadding(r, r, r, r)
        setWillNotDraw(false)
        addView(editText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDeleteIcon(url: String): MovableTextStickerView = apply { loadBitmap(url) { deleteIcon = it } }

    fun setRotateIcon(url: String): MovableTextStickerView = apply { loadBitmap(url) { rotateIcon = it } }

    fun setIsHidden(hidden: Boolean) {
        this.hidden = hidden
        editText.isFocusableInTouchMode = !hidden
        editText.isCursorVisible = !hidden
        if (hidden) editText.clearFocus()
        invalidate()
    }

    private fun loadBitmap(url: String, ready: (Bitmap) -> Unit) {
        Glide.with(context.applicationContext).asBitmap().load(url)
            .into(StickerLoadBitmapCallback { ready(it); invalidate() })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Centres the sticker in its parent once, after a layout has given it a size.
        gesture.centerOnce()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // When hidden, only the text is drawn.
        if (hidden) return
        val r = gesture.handleRadius
        gesture.drawFrame(canvas)
        gesture.drawHandle(canvas, r, r, deleteIcon, DELETE_COLOR)
        gesture.drawHandle(canvas, width - r, height - r, rotateIcon, ROTATE_COLOR)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (hidden) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The delete press is recorded on down and acted on only at lift. While it holds,
                // moves are ignored.
                deletePressed = gesture.onHandle(event, 0f, 0f)
                gesture.down(event, gesture.onHandle(event, width.toFloat(), height.toFloat()))
            }
            MotionEvent.ACTION_MOVE -> if (!deletePressed) gesture.move(event)
            // At lift the view is removed if the press began on the delete handle, wherever the
            // finger is now.
            MotionEvent.ACTION_UP -> if (deletePressed) {
                (context as? RedPacketWorkShopActivity)?.recordDeleteOperation(this)
                (parent as? ViewGroup)?.removeView(this)
            }
        }
        return true
    }
}
