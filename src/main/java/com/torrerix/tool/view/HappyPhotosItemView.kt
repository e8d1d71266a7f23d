/*
 * Shows one photo with a delete icon. setUrl, setVis and setDeleteClick each return the view so
 * calls can be chained.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolItemHappyPhotoIvBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappyPhotosItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = ToolItemHappyPhotoIvBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * The delete icon image is loaded again each time the view is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.delete)
    }

    /**
     * The listener runs before the click is reported to analytics; setting it again replaces the
     * previous one.
     */
    fun setDeleteClick(listener :()->Unit): HappyPhotosItemView {
        binding.delete.setOnClickListener {
            listener.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setUrl(url: String) : HappyPhotosItemView {
        Glide.with(context.applicationContext).load(url).into(binding.iv)
        return this
    }

    /**
     * Shows or hides only the delete icon; the photo stays visible.
     */
    fun setVis(isVis:Boolean):HappyPhotosItemView {
        binding.delete.visibility = if (isVis) {
            VISIBLE
        } else {
            GONE
        }
        return this
    }

}
