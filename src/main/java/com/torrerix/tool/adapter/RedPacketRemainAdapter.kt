/*
 * Binds red-packet reminder records into list rows. Each row gets a fixed delete icon, a name with
 * a prefix, a note, an optional cover and a reminder line. The reminder time is formatted twice,
 * once as a date and once as a clock time. The two parts are joined into the reminder line only
 * while that time still lies ahead.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketRemainData
import com.torrerix.tool.databinding.ToolItemRedPacketRemainBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketRemainAdapter: BaseQuickAdapter<RedPacketRemainData,RedPacketRemainAdapter.RedPacketRemainViewHolder>(R.layout.tool_item_red_packet_remain) {
    class RedPacketRemainViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemRedPacketRemainBinding.bind(view)
    }
    override fun convert(holder: RedPacketRemainViewHolder, item: RedPacketRemainData) {
        val binding=holder.binding
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.deleteIv)
        // remindTime is treated as a millisecond timestamp, because the reminder line below
        // compares it with System.currentTimeMillis.
        val date= TimeFormatUtils.getFormatDateYMD(item.remindTime)
        val time=TimeFormatUtils.timestampFormatTimeToHMS(item.remindTime)
        binding.title.setText(StringDecoder.huren("")+(item.name))
        binding.statement.text = item.other
        // Once the current time reaches remindTime, the row shows fixed alternative text instead
        // of the date and time. For example, a reminder one minute ahead shows both parts with two
        // spaces between them, while one a minute past does not.
        binding.remainDate.text= if (System.currentTimeMillis()<item.remindTime) StringDecoder.huren("")+ date +"  "+time+StringDecoder.huren("") else StringDecoder.huren("")
        // A blank cover skips the Glide load for the icon.
        if (item.cover.isNotBlank()){
            Glide.with(context.applicationContext).load(item.cover).into(binding.icon)
        }
    }
}
