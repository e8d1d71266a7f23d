/*
 * Shows a row of colour swatches, with one swatch marked as selected. Each item string is parsed
 * into a colour and used as that swatch's background. The adapter holds the selected index and a
 * theme colour. Each setter stores its value and redraws every item, so the marker and border
 * always follow the latest values.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketColorBinding
import unnamed.StringDecoder

class RedPacketColorAdapter: BaseQuickAdapter<String, RedPacketColorAdapter.ColorViewHolder>(R.layout.tool_item_red_packet_color) {
    class ColorViewHolder(view: View):BaseViewHolder(view){
        val binding= ToolItemRedPacketColorBinding.bind(view)
    }
    /**
     * Index of the swatch whose selection group is visible. It starts at the first item.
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

    override fun convert(holder: ColorViewHolder, item: String) {
        val binding=holder.binding
        // The check uses layoutPosition, so an index beyond the list end marks no swatch.
        if (selectPosition==holder.layoutPosition){
            binding.selectGroup.visibility=View.VISIBLE
        }else{
            binding.selectGroup.visibility=View.GONE
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. That
        // applies to each item here and to the theme colour on the next line, so both need valid
        // values before items bind.
        binding.colorSelect.setBackgroundColor(Color.parseColor(item))
        binding.border1.strokeColor= Color.parseColor(themeColor)
    }
}
