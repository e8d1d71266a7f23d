/*
 * Lists red-packet records as rows showing the amount, the way and the date, plus a delete icon.
 * The host sets the icon's tint colour. The colour starts empty, and setMColor redraws every row
 * so the new tint applies at once.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPckRecordData
import com.torrerix.tool.databinding.ToolItemRedPckBinding
import unnamed.StringDecoder

class RedPckAdapter: BaseQuickAdapter<RedPckRecordData, RedPckAdapter.RedPckViewHolder>(R.layout.tool_item_red_pck) {
    class RedPckViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemRedPckBinding.bind(view)
    }
    private var color=""
    fun setMColor(color: String) {
        this.color = color
        notifyDataSetChanged()
    }

    override fun convert(holder: RedPckViewHolder, item: RedPckRecordData) {
        val binding=holder.binding
        // The tint is skipped while the colour is blank. A non-blank string that parseColor cannot
        // read still throws IllegalArgumentException.
        if (color.isNotBlank()){
            binding.itemDelete.setColorFilter(Color.parseColor(color))
        }
        // The amount is shown through toString followed by a fixed suffix. The way and the date
        // are joined by one space.
        binding.itemMoney.text =item.money.toString()+StringDecoder.huren("")
        binding.itemDate.text =item.way +" "+item.date
    }
}
