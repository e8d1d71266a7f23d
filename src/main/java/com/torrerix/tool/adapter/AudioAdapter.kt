/*
 * Binds each AudioData row to its title, author, 1-based row number and a play-state icon, loaded
 * by Glide from one of two decoded strings. The row whose layout position equals selectPosition
 * shows the stop icon and every other row the play icon. setMSelectPosition stores the index and
 * rebinds the whole list, so the previously selected row and the new one both update.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.databinding.ToolItemAudioBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 简述　: 音频列表
 */
class AudioAdapter :
    BaseQuickAdapter<AudioData, AudioAdapter.AudioViewHolder>(R.layout.tool_item_audio) {

    private val playUrl = StringDecoder.huren("")
    private val stopUrl = StringDecoder.huren("")
    /**
     * -1 matches no row position, so at first every row shows the play icon.
     */
    var selectPosition = -1

    fun setMSelectPosition(position: Int) {
        this.selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: AudioViewHolder, item: AudioData) {
        val binding = holder.binding
        binding.title.text = item.title
        binding.author.text = item.author
        binding.number.text = (holder.layoutPosition + 1).toString()
        Glide.with(context.applicationContext)
            .load(
                if (selectPosition == holder.layoutPosition) {
                    stopUrl
                } else {
                    playUrl
                }
            )
            .into(binding.playIv)
    }

    class AudioViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAudioBinding.bind(view)
    }
}
