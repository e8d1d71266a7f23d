/*
 * Shows template preview images. Each item is an image address that Glide loads into the item's
 * image view, and the adapter keeps no state beyond its list.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketTemplateBinding
import com.bumptech.glide.Glide

class RedPacketTemplateAdapter: BaseQuickAdapter<String, RedPacketTemplateAdapter.TemplateViewHolder>(R.layout.tool_item_red_packet_template) {
    class TemplateViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemRedPacketTemplateBinding.bind(view)
    }

    override fun convert(holder: TemplateViewHolder, item: String) {
        val binding=holder.binding
        // Loading through the application context keeps the request from being tied to the hosting
        // screen's lifetime.
        Glide.with(context.applicationContext).load(item).into(binding.iv)
    }
}
