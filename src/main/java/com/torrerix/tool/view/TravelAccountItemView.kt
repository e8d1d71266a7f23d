/*
 * Shows one travel account entry. setTravelData stores the item, puts its name and formatted money
 * into text views, loads its image with Glide, and returns this view so calls can be chained.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.databinding.ToolItemTravelAccountItemBinding

import okhttp3.internal.format

import com.bumptech.glide.Glide
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class TravelAccountItemView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent and attached in init as a child of this FrameLayout.
     */
    val binding = ToolItemTravelAccountItemBinding.inflate(LayoutInflater.from(context))
    var data = TravelAccountItemData("", "", 0f)

    init {
        addView(binding.root)
    }

    fun setTravelData(data: TravelAccountItemData): TravelAccountItemView {
        this.data = data
        binding.tv.text = data.name
        binding.money.text = format(StringDecoder.huren(""), data.money)

        // Loading through the application context keeps the request from being tied to an
        // activity's lifecycle.
        Glide.with(context.applicationContext)
            .load(data.iv)
            .into(binding.iv)
        return this
    }


}
