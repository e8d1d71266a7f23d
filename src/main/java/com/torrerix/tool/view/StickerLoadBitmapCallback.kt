package com.torrerix.tool.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import unnamed.k20
import unnamed.r10

class StickerLoadBitmapCallback(private val ready: (Bitmap) -> Unit) : r10<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: k20<in Bitmap>?) {
      ready(resource)
    }
}
