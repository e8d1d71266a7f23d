/*
 * Shows red-packet categories as image items. Each item is a pair of a type and an image address,
 * and only the address is used: Glide loads it into the item's image view.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.databinding.ToolItemRedPacketClassificationBinding
import com.bumptech.glide.Glide

class RedPacketClassificationAdapter:BaseQuickAdapter<Pair<RedPacketData.RedPacketType,String>, RedPacketClassificationAdapter.ClassificationViewHolder>(R.layout.tool_item_red_packet_classification) {
    class ClassificationViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemRedPacketClassificationBinding.bind(view)
    }
    override fun convert(holder: ClassificationViewHolder, item: Pair<RedPacketData.RedPacketType,String>) {
        // The pair's first value is not read here. Loading through the application context means
        // the request is not tied to the lifetime of the hosting screen.
        Glide.with(context.applicationContext).load(item.second).into(holder.binding.iv)
    }
}
