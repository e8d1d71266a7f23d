/*
 * Glide target that hands each loaded bitmap to the ready callback.
 */
package com.torrerix.tool.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class StickerLoadBitmapCallback(private val ready: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
      ready(resource)
    }
}
