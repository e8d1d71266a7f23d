/*
 * Draws a month-by-month table in which position 0 is a header row and the last position closes
 * the table. The header row gets its four cell texts from StringDecoder instead of from the item,
 * while every other row shows the item's month, receive, send and total. Corner radii on the month
 * and total cells are set for each row, so only the header's top corners and the last row's bottom
 * corners are rounded.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GiftMoneyFormData
import com.torrerix.tool.databinding.ToolItemGiftMoneyTotalFormBinding
import unnamed.StringDecoder

class GiftMoneyTotalFormAdapter :
    BaseQuickAdapter<GiftMoneyFormData, GiftMoneyTotalFormAdapter.ViewHolder>(R.layout.tool_item_gift_money_total_form) {
    override fun convert(holder: ViewHolder, item: GiftMoneyFormData) {
        val binding = holder.binding

        // Position 0 is checked first, so with a single item that row is drawn as the header and
        // never gets rounded bottom corners. The item at position 0 is never displayed.
        if (holder.layoutPosition == 0) {
            binding.month.text = StringDecoder.decode("")
            binding.receive.text = StringDecoder.decode("")
            binding.send.text = StringDecoder.decode("")
            binding.total.text = StringDecoder.decode("")
            //需要手动设置
            binding.month.topLeftRadius = 8f
            binding.total.topRightRadius = 8f
            binding.month.bottomLeftRadius = 0f
            binding.total.bottomRightRadius = 0f
            //第一行文字颜色
            binding.month.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.receive.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.send.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.total.setTextColor(Color.parseColor(StringDecoder.decode("")))

        } else if (holder.layoutPosition == data.size - 1) {
            //最后一行设置
            //需要手动设置
            binding.month.bottomLeftRadius = 8f
            // With five items, position 4 equals data.size - 1 and gets the rounded bottom.
            // Positions 1 to 3 fall to the final branch.
            binding.total.bottomRightRadius = 8f
            binding.month.topLeftRadius = 0f
            binding.total.topRightRadius = 0f

            //列文字赋值及颜色
            binding.month.text = item.month
            binding.receive.text = item.receive
            binding.send.text = item.send
            binding.total.text = item.total
            binding.month.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.receive.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.send.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.total.setTextColor(Color.parseColor(StringDecoder.decode("")))

        } else {
            //需要手动设置
            binding.month.text = item.month
            binding.receive.text = item.receive
            binding.send.text = item.send
            binding.total.text = item.total
            binding.month.bottomLeftRadius = 0f
            binding.total.bottomRightRadius = 0f
            binding.month.topLeftRadius = 0f
            binding.total.topRightRadius = 0f
            binding.month.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.receive.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.send.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.total.setTextColor(Color.parseColor(StringDecoder.decode("")))

        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemGiftMoneyTotalFormBinding =
            ToolItemGiftMoneyTotalFormBinding.bind(view)


    }
}
