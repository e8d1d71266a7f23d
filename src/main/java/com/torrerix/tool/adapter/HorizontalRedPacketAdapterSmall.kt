/*
 * Binds RedPacketListData items into the smaller tool_item_horizontal_red_packet_small layout and
 * loads each redPacketUrl into the image view with Glide. The holder binds with
 * ToolItemHorizontalRedPacketBinding, so the small layout must contain the same iv view ID for
 * bind to succeed.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.databinding.ToolItemHorizontalRedPacketBinding

import com.bumptech.glide.Glide

class HorizontalRedPacketAdapterSmall :
    BaseQuickAdapter<RedPacketListData, HorizontalRedPacketAdapterSmall.RedPacketViewHolder>(R.layout.tool_item_horizontal_red_packet_small) {
    override fun convert(holder: RedPacketViewHolder, item: RedPacketListData) {
        Glide.with(context.applicationContext).load(item.redPacketUrl).into(holder.binding.iv)
    }


    class RedPacketViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHorizontalRedPacketBinding.bind(view)
    }
}
