/*
 * Binds flight search results to grid rows. Each row loads a fixed image from StringDecoder.huren
 * into lineIv, then fills in the departure and arrival times, the station names, and an airline
 * label with the flight number.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AliFlightDTO
import com.torrerix.tool.databinding.ToolItemGridFligtQueryBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GridFlightQueryAdapter :
    BaseQuickAdapter<AliFlightDTO, GridFlightQueryAdapter.QueryViewHolder>(
        R.layout.tool_item_grid_fligt_query
    ) {
    override fun convert(holder: QueryViewHolder, item: AliFlightDTO) {
        with(holder.binding) {
            Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(lineIv)
            startTime.text = item.startTime
            startStation.text = item.startAirportCH
            endTime.text = item.endTime
            endStation.text = item.endAirportCH
            // There is a space after the Chinese airline name but none between the English code
            // and the flight id; for example, "X", "AB" and "123" give "X AB123".
            id_2.text = item.flightAirwaysCH + " " + item.flightAirwaysEN + item.flightId
        }
    }
    class QueryViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGridFligtQueryBinding.bind(view)
    }
}
