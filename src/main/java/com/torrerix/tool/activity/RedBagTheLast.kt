/*
 * Shows the last screen reached from RedBagNowActivity. It reads the same required
 * ChouQianBaseData extra and applies the same background rule as that screen. It then wires the
 * back button and loads an image from a constant source into imageView38.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolRedBagLastLayoutComponentBinding
import unnamed.StringDecoder

class RedBagTheLast : BaseActivity<ToolRedBagLastLayoutComponentBinding>() {
    override fun onViewInflate() {
        // If the data extra is missing, the explicit NullPointerException is thrown before any
        // view is styled.
        val data = intent.getSerializableExtra(StringDecoder.huren("")) as ChouQianBaseData? ?: throw NullPointerException(StringDecoder.huren(""))
        // The image URL wins over the gradient. The gradient needs both colors to be non-blank,
        // and with neither the layout background is kept.
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.setBackgroundImg(data.bgImgUrl?:"", binding.root)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(data.bgColorStart),
                    Color.parseColor(data.bgColorEnd)
                )
            )
            binding.root.background = gradientDrawable
        }
        binding.image.setOnClickListener {
            //返回
            onBackPressed()
        }
        // The image source is a constant, not an intent extra, so this image does not change with
        // the data passed in.
        GlideUtils.load(this, binding.imageView38, StringDecoder.huren(""))
    }

    override fun createViewBinding(): ToolRedBagLastLayoutComponentBinding {

        return ToolRedBagLastLayoutComponentBinding.inflate(LayoutInflater.from(this))
    }
}
