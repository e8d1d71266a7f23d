/*
 * Shows each string item as an image in colorIv, with the item passed straight to Glide as its
 * load source. Glide is bound to the application context rather than to a screen.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemCustomizeGreetingCardsBinding
import com.bumptech.glide.Glide

/**
 * 简述　: 自定义贺卡
 */
class CustomizeGreetingCardsAdapter :
    BaseQuickAdapter<String, CustomizeGreetingCardsAdapter.CustomizeViewHolder>(R.layout.tool_item_customize_greeting_cards) {
    override fun convert(holder: CustomizeViewHolder, item: String) {
        Glide.with(context.applicationContext).load(item).into(holder.binding.colorIv)
    }

    class CustomizeViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemCustomizeGreetingCardsBinding.bind(view)
    }
}
