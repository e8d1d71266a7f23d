/*
 * Animates 16 drops of one Glide-loaded bitmap falling down the view. While a bitmap is set, each
 * onDraw moves every drop and asks for the next animation frame. Nothing is drawn or animated
 * until setImage's load has finished and the view has a size.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import kotlin.random.Random

/** An effect over the cover: copies of one picture falling like rain, each at its own size and speed. */
class ImageRainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private class Drop(var x: Float = 0f, var y: Float = 0f, var size: Float = 0f, var speed: Float = 0f)

    private var image: Bitmap? = null
    private val drops = List(DROPS) { Drop() }
    private val rect = RectF()
    private val density = resources.displayMetrics.density

    fun setImage(url: String) {
        Glide.with(context.applicationContext).asBitmap().load(url)
            .into(StickerLoadBitmapCallback { image = it; invalidate() })
    }

    private fun start(drop: Drop, anywhere: Boolean) {
        // The size is 16 to 35 dp and the speed 2 to 5 dp per frame, because nextInt's upper bound
        // is exclusive. A drop placed for the first time is scattered over the whole height; a
        // recycled drop starts just above the top edge.
        drop.size = density * Random.nextInt(16, 36)
        drop.x = Random.nextFloat() * (width - drop.size)
        drop.y = if (anywhere) Random.nextFloat() * height else -drop.size
        drop.speed = density * Random.nextInt(2, 6)
    }

    override fun onDraw(canvas: Canvas) {
        val image = image ?: return
        if (width == 0 || height == 0) return
        for (drop in drops) {
            // A size of 0 marks a drop that has not been placed yet, which holds for every drop
            // until the first frame that draws.
            if (drop.size == 0f) start(drop, true) else if (drop.y > height) start(drop, false)
            rect.set(drop.x, drop.y, drop.x + drop.size, drop.y + drop.size)
            canvas.drawBitmap(image, null, rect, null)
            drop.y += drop.speed
        }
        postInvalidateOnAnimation()
    }

    private companion object {
        const val DROPS = 16
    }
}
