/*
 * Shows sticker images in a grid and outlines the chosen sticker in the theme colour. The adapter
 * holds the chosen index and the theme colour. Each setter stores its value and redraws all items,
 * so moving the selection clears the old outline on the next bind.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketStickerBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketStickerAdapter: BaseQuickAdapter<String, RedPacketStickerAdapter.StickerViewHolder>(R.layout.tool_item_red_packet_sticker) {
    class StickerViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemRedPacketStickerBinding.bind(view)
    }
    /**
     * Index of the outlined sticker. It starts at the first item.
     */
    private var selectPosition=0
    private var themeColor=StringDecoder.huren("")
    fun setMSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    fun setMThemeColor(themeColor: String) {
        this.themeColor = themeColor
        notifyDataSetChanged()
    }

    override fun convert(holder: StickerViewHolder, item: String) {
        val binding=holder.binding
        Glide.with(context.applicationContext).load(item).into(binding.itemIv)
        if (selectPosition==holder.layoutPosition){
            // Only the selected item parses the theme colour, so an unparsable theme colour throws
            // only when that item binds. The other items get a transparent stroke.
            binding.itemBg.strokeColor=Color.parseColor(themeColor)
        }else{
            binding.itemBg.strokeColor=Color.TRANSPARENT
        }
    }
}
