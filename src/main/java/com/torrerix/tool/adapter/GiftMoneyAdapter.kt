/*
 * Binds gift money records to rows, showing name, tag, date and amount text, with the tag and
 * amount colored from the themeColor and docColor strings of the GiftMoneyViewData passed in. A
 * sendOrReceive label takes one of two sets of text and colors, chosen by the record's isSend
 * flag. Taps on container and cancel are registered as child clicks, so a child click listener on
 * this adapter can tell them apart by view id.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolItemGiftMoneyBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GiftMoneyAdapter(val viewData: GiftMoneyViewData) :
    BaseQuickAdapter<GiftMoneyData, GiftMoneyAdapter.ViewHolder>(R.layout.tool_item_gift_money) {
    init {
        addChildClickViewIds(R.id.container, R.id.cancel)
    }


    override fun convert(holder: ViewHolder, item: GiftMoneyData) {
        val binding = holder.binding
        Glide.with(context).load(StringDecoder.decode("")).into(binding.cancel)
        binding.container.text = item.name
        binding.tag.text = item.tag
        binding.date.text = item.date
        binding.number.text = item.amount

        // Color.parseColor throws IllegalArgumentException when a string cannot be parsed, so
        // themeColor and docColor must hold valid color strings such as #RRGGBB, or binding the
        // row fails.
        binding.tag.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tag.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.number.setTextColor(Color.parseColor(viewData.themeColor))

        //isSend : true 送出；false 接收
        if (item.isSend) {

            binding.sendOrReceive.text = StringDecoder.decode("")

            binding.sendOrReceive.setTextColor(Color.parseColor(StringDecoder.decode("")))

            binding.sendOrReceive.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            binding.sendOrReceive.text = StringDecoder.decode("")

            binding.sendOrReceive.setTextColor(Color.parseColor(StringDecoder.decode("")))

            binding.sendOrReceive.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemGiftMoneyBinding = ToolItemGiftMoneyBinding.bind(view)
    }
}
