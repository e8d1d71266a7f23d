/*
 * Binds days of travel expenses into rows. Each row shows a formatted date, a formatted total and
 * one child view per account entry of that day. Every bind clears the row's container and rebuilds
 * those child views from the item's accountList.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.databinding.ToolItemTravelAccountBinding
import com.torrerix.tool.view.TravelAccountItemView
import okhttp3.internal.format
import unnamed.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

class TravelAccountAdapter:BaseQuickAdapter<TravelAccountData, TravelAccountAdapter.AccountViewHolder>(R.layout.tool_item_travel_account) {
    class AccountViewHolder(view: View):BaseViewHolder(view){
        val binding=ToolItemTravelAccountBinding.bind(view)
    }
    /**
     * 将一个时间戳转换成日期字符串
     *
     * @param timeStamp 时间戳
     */
    private fun getFormatDateYMD2(timeStamp: Long): String {
        val date = Date(timeStamp)
        // A new SimpleDateFormat is created on each call with the default locale and time zone, so
        // the printed date follows the device settings.
        val format = SimpleDateFormat(StringDecoder.huren(""))
        return format.format(date)
    }

    override fun convert(holder: AccountViewHolder, item: TravelAccountData) {
        val binding=holder.binding
        binding.date.setText(getFormatDateYMD2(item.date))

        binding.money.text = format(StringDecoder.huren(""),item.money)
        // Holders are reused, so the old child views are removed first. Without this, a row would
        // keep entries from the day it showed before.
        binding.container.removeAllViews()
        // Each entry gets a fresh TravelAccountItemView. For example, three entries produce
        // exactly three children in the container.
        for (data in item.accountList){
            val travelItemView = TravelAccountItemView(context).setTravelData(data)
            binding.container.addView(travelItemView)
        }
    }
}
