/*
 * Sticker picker that inflates its layout into itself at construction, but sets up the two button
 * images, a six-column grid and the sticker list from RedPacketWorkShopDataProvider only once
 * attached to a window. Callers register lambdas for the click button, the close button and item
 * taps. setMThemeColor passes a colour string to the adapter.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.tool.adapter.RedPacketStickerAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedpacketWorkshopStickerBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 描述：红包工坊贴纸选择组件
 */
class RedPacketStickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated without a parent, so the root is attached by the init block below.
     */
    val binding: ToolDialogRedpacketWorkshopStickerBinding =
        ToolDialogRedpacketWorkshopStickerBinding.inflate(LayoutInflater.from(context))
    val adapter: RedPacketStickerAdapter = RedPacketStickerAdapter()
    var themeColor: String = ""

    init {
        addView(binding.root)
    }

    private fun initView() {

        //设置图片
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.close)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.click)

        binding.recycler.layoutManager = GridLayoutManager(context, 6)
        binding.recycler.adapter = adapter

        adapter.setList(RedPacketWorkShopDataProvider.stickerList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because setup happens here, each re-attach reapplies the grid and resets the list from
        // stickerList.
        initView()
    }


    fun setMThemeColor(themeColor: String) {
        this.themeColor = themeColor
        adapter.setMThemeColor(themeColor)
        invalidate()
    }

    /**
     * 点击监听
     */
    fun setOnClickListener(onClick: () -> Unit) {
        // Wires the click child rather than this frame; the lambda overload leaves
        // View.setOnClickListener untouched.
        binding.click.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * 点击监听
     */
    fun setOnCloseListener(onClose: () -> Unit) {
        binding.close.setOnClickListener {
            onClose.invoke()
        }
    }


    fun setOnItemClickListener(onItemClick: (result: String) -> Unit) {
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setMSelectPosition(position)
            onItemClick.invoke(adapter.getItem(position))
        }
    }

}
