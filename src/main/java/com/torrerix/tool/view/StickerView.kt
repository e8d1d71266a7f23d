/*
 * A fixed 120 dp square view that draws one Glide-loaded picture inside a frame with three
 * handles. It works with StickerGesture, the drag, turn and scale logic it shares with
 * MovableTextStickerView. Each view owns its own gesture, which changes the view's translation,
 * rotation and scale rather than its layout, so the parent keeps the sticker's layout slot and
 * only the drawn position moves. On down the view records whether the delete or mirror handle was
 * pressed. Moves reach the gesture only when neither is held, and a held press is acted on at
 * lift. confirmSticker freezes the sticker with no frame, handles or touch.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.torrerix.tool.activity.RedPacketWorkShopActivity
import com.bumptech.glide.Glide
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A picture sticker on the cover: dragged by its body; its handles delete it (top left), mirror its picture
 * (top right) and turn and scale it (bottom right). Once confirmed it shows no frame and stays put.
 */
class StickerView(context: Context) : View(context) {

    private val gesture = StickerGesture(this)
    private var sticker: Bitmap? = null
    private var deleteIcon: Bitmap? = null
    private var mirrorIcon: Bitmap? = null
    private var rotateIcon: Bitmap? = null
    private var mirrored = false
    private var confirmed = false
    private var pressed: Int = NONE

    fun setDeleteIcon(url: String): StickerView = apply { loadBitmap(url) { deleteIcon = it } }

    fun setMirrorIcon(url: String): StickerView = apply { loadBitmap(url) { mirrorIcon = it } }

    fun setRotateIcon(url: String): StickerView = apply { loadBitmap(url) { rotateIcon = it } }

    fun setStickerImage(url: String): StickerView = apply { loadBitmap(url) { sticker = it } }

    fun confirmSticker() {
        confirmed = true
        invalidate()
    }

    private fun loadBitmap(url: String, ready: (Bitmap) -> Unit) {
        Glide.with(context.applicationContext).asBitmap().load(url)
            .into(StickerLoadBitmapCallback { ready(it); invalidate() })
    }

    /**
     * Ignores the parent's measure specs. The square is always 120 dp, for example 360 px at
     * density 3.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (SIZE_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(size, size)
    }

    /**
     * Has no children to lay out, so it only centres itself once.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        gesture.centerOnce()
    }

    override fun onDraw(canvas: Canvas) {
        val r = gesture.handleRadius
        sticker?.let {
            canvas.save()
            // Mirrors about the vertical centre line, and only the picture: the handles are drawn
            // after the restore.
            if (mirrored) canvas.scale(-1f, 1f, width / 2f, height / 2f)
            // The picture fills the frame, inset by the handle radius, so handles centred on the
            // frame's corners stay inside the view.
            canvas.drawBitmap(it, null, RectF(r, r, width - r, height - r), null)
            canvas.restore()
        }
        if (confirmed) return
        gesture.drawFrame(canvas)
        gesture.drawHandle(canvas, r, r, deleteIcon, DELETE_COLOR)
        gesture.drawHandle(canvas, width - r, r, mirrorIcon, MIRROR_COLOR)
        gesture.drawHandle(canvas, width - r, height - r, rotateIcon, ROTATE_COLOR)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (confirmed) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Delete is checked before mirror. A press on the rotate handle leaves pressed at
                // NONE, so its moves still reach the gesture, which turns and scales because down
                // was told the press began on that handle.
                pressed = when {
                    gesture.onHandle(event, 0f, 0f) -> DELETE
                    gesture.onHandle(event, width.toFloat(), 0f) -> MIRROR
                    else -> NONE
                }
                gesture.down(event, gesture.onHandle(event, width.toFloat(), height.toFloat()))
            }
            MotionEvent.ACTION_MOVE -> if (pressed == NONE) gesture.move(event)
            // A lift with pressed at NONE does nothing more; the drag or turn already applied
            // stays.
            MotionEvent.ACTION_UP -> when (pressed) {
                DELETE -> {
                    (context as? RedPacketWorkShopActivity)?.recordDeleteOperation(this)
                    (parent as? ViewGroup)?.removeView(this)
                }
                MIRROR -> {
                    mirrored = !mirrored
                    invalidate()
                }
            }
        }
        return true
    }

    private companion object {
        const val SIZE_DP = 120
        const val NONE = 0
        const val DELETE = 1
        const val MIRROR = 2
    }
}

/**
 * Dot colours for handles whose icons have not loaded yet. They are shared with
 * MovableTextStickerView.
 */
internal const val DELETE_COLOR = 0xFFF5222D.toInt()
internal const val MIRROR_COLOR = 0xFF1890FF.toInt()
internal const val ROTATE_COLOR = 0xFF52C41A.toInt()

/** Moves a sticker by its body and turns and scales it by its rotate handle; draws its frame and handles. */
internal class StickerGesture(private val view: View) {
    // Handles have a 12 dp radius, for example 36 px at density 3. The frame inset, line width and
    // hit reach all derive from it.
    val handleRadius = 12 * view.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // Set on the first centring, so later layouts keep the user's moves.
    private var centered = false
    private var rotating = false
    private var lastX = 0f
    private var lastY = 0f
    private var cx = 0f
    private var cy = 0f
    private var startAngle = 0.0
    private var startDist = 1.0
    private var startRotation = 0f
    private var startScale = 1f

    /** Puts the sticker in the middle of its parent on its first layout. */
    fun centerOnce() {
        // Needs a parent that has been laid out. If the parent has no width yet, centring waits
        // for a later layout.
        val parent = view.parent as? View ?: return
        if (centered || parent.width == 0) return
        centered = true
        // Translation is measured from the layout position: a parent 1080 wide, a view 360 wide
        // and a left of 0 give 360.
        view.translationX = (parent.width - view.width) / 2f - view.left
        view.translationY = (parent.height - view.height) / 2f - view.top
    }

    fun onHandle(event: MotionEvent, x: Float, y: Float): Boolean {
        // Handles sit one radius in from the edges, so an x or y of 0 names the near edge and any
        // other value the far edge. A touch within 1.5 radii counts, for example 54 px for a 36 px
        // radius. event.x and event.y are in the view's own untransformed coordinates, so the test
        // still holds after turning and scaling.
        val hx = if (x == 0f) handleRadius else x - handleRadius
        val hy = if (y == 0f) handleRadius else y - handleRadius
        return hypot(event.x - hx, event.y - hy) <= handleRadius * 1.5f
    }

    fun down(event: MotionEvent, onRotateHandle: Boolean) {
        rotating = onRotateHandle
        lastX = event.rawX
        lastY = event.rawY
        // The centre is taken in screen pixels to match rawX and rawY, which do not turn with the
        // view. The parent's screen position plus the view's layout position, translation and half
        // size gives the centre, which scaling and turning about the default centre pivot do not
        // move.
        val location = IntArray(2)
        (view.parent as? View)?.getLocationOnScreen(location)
        cx = location[0] + view.left + view.translationX + view.width / 2f
        cy = location[1] + view.top + view.translationY + view.height / 2f
        startAngle = angle(event)
        // Clamped to 1 so a press right on the centre cannot lead to a division by zero in move.
        startDist = hypot(event.rawX - cx, event.rawY - cy).toDouble().coerceAtLeast(1.0)
        startRotation = view.rotation
        startScale = view.scaleX
    }

    fun move(event: MotionEvent) {
        if (rotating) {
            // The turn follows the finger's angle about the centre since the press: a quarter
            // sweep clockwise on screen adds 90 degrees to the rotation at press.
            view.rotation = startRotation + Math.toDegrees(angle(event) - startAngle).toFloat()
            // Scale is the scale at press times the finger's current distance from the centre over
            // its distance at press, kept within 0.3 to 4. For example, moving from 100 px to 150
            // px at scale 1 gives 1.5.
            val scale = (startScale * hypot(event.rawX - cx, event.rawY - cy) / startDist).toFloat().coerceIn(0.3f, 4f)
            view.scaleX = scale
            view.scaleY = scale
        } else {
            // A drag adds raw screen deltas since the last event, because the view's local
            // coordinates move with the view.
            view.translationX += event.rawX - lastX
            view.translationY += event.rawY - lastY
            lastX = event.rawX
            lastY = event.rawY
        }
    }

    private fun angle(event: MotionEvent) = atan2((event.rawY - cy).toDouble(), (event.rawX - cx).toDouble())

    fun drawFrame(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        // The frame line is a sixth of the handle radius, for example 6 px for a 36 px radius.
        paint.strokeWidth = handleRadius / 6
        paint.color = Color.WHITE
        val r = handleRadius
        canvas.drawRect(r, r, view.width - r, view.height - r, paint)
    }

    /** A handle: its icon, or a dot in [color] while the icon is not there. */
    fun drawHandle(canvas: Canvas, x: Float, y: Float, icon: Bitmap?, color: Int) {
        val r = handleRadius
        if (icon != null) {
            canvas.drawBitmap(icon, null, RectF(x - r, y - r, x + r, y + r), null)
        } else {
            paint.style = Paint.Style.FILL
            paint.color = color
            canvas.drawCircle(x, y, r, paint)
        }
    }
}
