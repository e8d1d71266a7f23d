/*
 * Hosts a sticker-effect picker inside a FrameLayout: the inflated layout is added at
 * construction, and on each window attach two icons are loaded, a six-column grid is bound to the
 * adapter and filled from the provider list. The stored theme color is pushed to the adapter both
 * at attach and whenever it is set, so a color set before attach still applies.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.tool.adapter.RedPacketStickerAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkshopEffectsBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketMoveTextView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet? = null) :
    FrameLayout(context,attributeSet) {

    /**
     * Inflated without a parent, so the root gets FrameLayout's default parameters when added
     * below.
     */
    val binding: ToolDialogRedPacketWorkshopEffectsBinding = ToolDialogRedPacketWorkshopEffectsBinding.inflate(LayoutInflater.from(context))

    val adapter = RedPacketStickerAdapter()

    var themeColor: String = StringDecoder.huren("")

    init {
        addView(binding.root)
    }

    /**
     * Runs on every attach, so detaching and reattaching rebuilds the layout manager and resets
     * the list.
     */
    private fun initView(){
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.close)

        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.click)

        binding.recycler.layoutManager = GridLayoutManager(context, 6)
        binding.recycler.adapter = adapter
        adapter.setList(RedPacketWorkShopDataProvider.effectsList)
        adapter.setMThemeColor(themeColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()
    }

    fun setMThemeColor(themeColor: String){
        this.themeColor = themeColor
        adapter.setMThemeColor(themeColor)
        invalidate()
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it and wires only the click
     * child.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        binding.click.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        binding.close.setOnClickListener {
            onClose.invoke()
        }
    }

    fun setOnItemClickListener(onItemClick: (String) -> Unit){
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick.invoke(adapter.getItem(position))
            adapter.setMSelectPosition(position)
        }
    }

}
