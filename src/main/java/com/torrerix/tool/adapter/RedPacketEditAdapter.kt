/*
 * Lists red-packet workshop entries for editing. Each row shows the entry's title and, when it has
 * a non-blank image address, the picture that Glide loads from that address.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketWorkShopData
import com.torrerix.tool.databinding.ToolItemRedPacketEditBinding
import com.bumptech.glide.Glide

class RedPacketEditAdapter: BaseQuickAdapter<RedPacketWorkShopData, RedPacketEditAdapter.EditViewHolder>(R.layout.tool_item_red_packet_edit) {
    class EditViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemRedPacketEditBinding.bind(view)
    }
    override fun convert(holder: EditViewHolder, item: RedPacketWorkShopData) {
        val binding=holder.binding
        // Blank or whitespace-only addresses are never handed to Glide, so an entry without an
        // image triggers no load.
        if (item.imgUrl.isNotBlank()){
            Glide.with(context.applicationContext).load(item.imgUrl).into(binding.itemIv)
        }
        binding.title.setText(item.title)
    }
}
