/*
 * Displays template images. Each string item is handed directly to Glide as the load source for
 * the row's iv view, and the request is tied to the application context rather than a screen's
 * lifecycle.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemCustomizeGreetingTemplateBinding
import com.bumptech.glide.Glide

/**
 * 简述　: 自定义贺卡模版
 */
class CustomizeGreetingTemplateAdapter :
    BaseQuickAdapter<String, CustomizeGreetingTemplateAdapter.TemplateViewHolder>(R.layout.tool_item_customize_greeting_template) {
    override fun convert(holder: TemplateViewHolder, item: String) {
        Glide.with(context.applicationContext).load(item).into(holder.binding.iv)
    }

    class TemplateViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemCustomizeGreetingTemplateBinding.bind(view)
    }
}
