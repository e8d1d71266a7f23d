/*
 * Shows image URL strings and, in selection mode, overlays a selected or unselected marker on each
 * image. Selection lives in selectMap, keyed by adapter position. setMap toggles one position and
 * refreshes that row, while setVisibility switches the mode and refreshes every row. convert picks
 * the marker from selectVisibility and from whether the row's position is a key in selectMap.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketIvBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class PedPacketIvAdapter : BaseQuickAdapter<String, PedPacketIvAdapter.RedPacketViewHolder>(R.layout.tool_item_red_packet_iv) {

    val unSelectUrl = StringDecoder.huren("")
    val selectUrl = StringDecoder.huren("")

    /**
     * Keys are positions, not item identity, so an entry refers to whatever item currently sits at
     * that position.
     */
    val selectMap: MutableMap<Int, String> = mutableMapOf()

    var selectVisibility: Boolean = false

    override fun convert(holder: RedPacketViewHolder, item: String) {
        Glide.with(context.applicationContext).load(item).into(holder.binding.iv)
        if (selectVisibility) {
            holder.binding.selectIv.visibility = View.VISIBLE
            if (selectMap.containsKey(holder.layoutPosition)) {
                Glide.with(context.applicationContext).load(selectUrl).into(holder.binding.selectIv)
            } else {
                Glide.with(context.applicationContext).load(unSelectUrl)
                    .into(holder.binding.selectIv)
            }
        } else {
            holder.binding.selectIv.visibility = View.GONE
        }
    }

    fun setMap(position: Int, item: String) {
        if (selectMap.containsKey(position)) {
            selectMap.remove(position)
        } else {
            selectMap[position] = item
        }
        notifyItemChanged(position)
    }

    fun setVisibility(visibility: Boolean) {
        selectVisibility = visibility
        // Entering selection mode starts with nothing selected. Leaving it keeps the map as it is.
        if (visibility) {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }


    class RedPacketViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemRedPacketIvBinding.bind(view)
    }
}
