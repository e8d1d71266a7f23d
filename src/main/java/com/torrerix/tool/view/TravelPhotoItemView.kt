/*
 * Shows one photo tile with an optional selection icon that switches between a selected and an
 * unselected picture. The setters return the view itself so calls can be chained. setSelectIvVis
 * decides whether tapping the photo toggles the state and reports it to a callback. All images
 * load through Glide with the application context.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolItemGridTravelPhotoBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class TravelPhotoItemView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    // 视图绑定
    val binding = ToolItemGridTravelPhotoBinding.inflate(LayoutInflater.from(context))

    // 状态与常量
    private var isSelect = false
    private val selectUrl = StringDecoder.huren("")
    private val unSelectUrl = StringDecoder.huren("")

    // 初始化
    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    /**
     * Reloads the unselected picture on each attach without checking isSelect, so a tile set to
     * selected before attaching shows the unselected icon.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Glide
            .with(context.applicationContext)
            .load(unSelectUrl)
            .into(binding.selectIv)
    }

    fun setImgUrl(url: String): TravelPhotoItemView {
        Glide
            .with(context.applicationContext)
            .load(url)
            .into(binding.itemIv)
        return this
    }

    /**
     * Stores the state and loads the matching icon; no callback runs from here.
     */
    fun setSelect(isSelect: Boolean): TravelPhotoItemView {
        this.isSelect = isSelect
        Glide
            .with(context.applicationContext)
            .load(if (isSelect) {
                selectUrl
            } else {
                unSelectUrl
            })
            .into(binding.selectIv)
        return this
    }

    fun setSelectIvVis(
        isVisibility: Boolean,
        callback: (isSelect: Boolean, view: TravelPhotoItemView) -> Unit
    ): TravelPhotoItemView {
        // When hidden, the photo gets an empty listener, which replaces any earlier toggle so taps
        // stop changing the state.
        binding.selectIv.visibility = if (isVisibility) View.VISIBLE else View.GONE
        if (isVisibility) {
            binding.itemIv.setOnClickListener {
                isSelect = !isSelect
                setSelect(isSelect)
                // The callback receives the new state, so a first tap on an unselected tile passes
                // true.
                callback.invoke(isSelect, this)
            }
        } else {
            binding.itemIv.setOnClickListener { }
        }
        return this
    }
}
