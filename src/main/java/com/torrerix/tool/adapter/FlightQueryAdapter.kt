/*
 * Binds flight results to rows showing times, airports, airline and flight id, plus a travel
 * duration. The duration is computed from the start and end date-time strings through getDay.
 * themeColor tints the duration text, and setMColor replaces it and rebinds all rows. Every row
 * also loads an arrow image through Glide from a decoded string.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AliFlightDTO
import com.torrerix.tool.databinding.ToolItemFlightQueryBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 简述　: 航班查询列表
 */
class FlightQueryAdapter :
    BaseQuickAdapter<AliFlightDTO, FlightQueryAdapter.QueryViewHolder>(R.layout.tool_item_flight_query) {
    var themeColor = StringDecoder.huren("")
    public fun setMColor(color: String) {
        themeColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: QueryViewHolder, item: AliFlightDTO) {
        val binding = holder.binding
        Glide.with(context.applicationContext)
            .load(
                StringDecoder.huren("")
            )
            .into(binding.horizontalArrow)
        binding.stayTime.setTextColor(Color.parseColor(themeColor))
        binding.startTime.text = item.startTime
        binding.startLocation.text = item.startAirportCH
        binding.endTime.text = item.endTime
        binding.endLocation.text = item.endAirportCH

        // Date and time are concatenated without a separator before parsing. getDay returns 0 when
        // that text fails to parse.
        var startTime = getDay(item.startDate + item.startTime)
        var endTime = getDay(item.endDate + item.endTime)

        //时间差
        var diff: Long = endTime - startTime

        //计算差多少小时。小时
        var hour: Long = diff / (60 * 60 * 1000)

        //计算差多少分钟。分钟
        var min: Long = diff % (60 * 60 * 1000) / (60 * 1000)
        // A negative part means the end is earlier than the start, which is treated as a next-day
        // arrival. Example: start 23:30 and end 01:10 give -22 h -20 min, and adding 24 h yields 1
        // h 40 min.
        if (hour < 0 || min < 0) {
            diff = endTime + 24 * 60 * 60 * 1000 - startTime
            hour = diff / (60 * 60 * 1000)
            min = diff % (60 * 60 * 1000) / (60 * 1000)
        }
        binding.stayTime.text = "" + hour + "" + min + ""
        binding.flightId.text = "${item.flightAirwaysCH} ${item.flightAirwaysEN}${item.flightId}"
    }

    class QueryViewHolder(view: View) : BaseViewHolder(view) {
        public val binding = ToolItemFlightQueryBinding.bind(view)
    }
}
