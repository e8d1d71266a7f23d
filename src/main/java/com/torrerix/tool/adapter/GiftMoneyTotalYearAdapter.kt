/*
 * Lists years as text and highlights one of them, using the docColor background and themeColor
 * text from GiftMoneyViewData. The other rows use colors from StringDecoder. setSelected stores
 * the index and rebinds all rows, so the earlier highlight is repainted with the plain colors.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolItemGiftMoneyTotalYearBinding
import unnamed.StringDecoder

class GiftMoneyTotalYearAdapter(val viewData: GiftMoneyViewData) :
    BaseQuickAdapter<Int, GiftMoneyTotalYearAdapter.ViewHolder>(R.layout.tool_item_gift_money_total_year) {

    /**
     * Starts at 0, so the first year is highlighted before any call to setSelected.
     */
    private var selected = 0

    fun setSelected(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: Int) {
        val binding = holder.binding
        binding.container.text = item.toString()
        if (holder.layoutPosition == selected) {

            binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
            binding.container.setTextColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.container.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemGiftMoneyTotalYearBinding =
            ToolItemGiftMoneyTotalYearBinding.bind(view)
    }
}
