/*
 * Lists countdown entries. Each row shows the whole number of days between its tipDate and a
 * reference time, a tip label, the date and the title, with the count tinted in
 * viewData.themeColor. nowDateMillis is captured once when the adapter is built, so every row is
 * measured from that same instant. Rows are draggable through DraggableModule.
 */
package com.torrerix.tool.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.CountDownData
import com.torrerix.tool.data.CountDownViewData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import unnamed.StringDecoder

/**
 * 简述　: 倒计时列表adapter
 */
class CountDownAdapter(private val viewData: CountDownViewData) :
    BaseQuickAdapter<CountDownData, BaseViewHolder>(R.layout.tool_item_count_down),
    DraggableModule {
    private var nowDateMillis: Long = System.currentTimeMillis()

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: CountDownData) {
        // Stays 0 when stripping or parsing throws or the parse yields null, and the row is then
        // measured from the epoch.
        var dateMillis = 0L
        try {
            val pattern = StringDecoder.huren("")
            // Every match of a decoded regex is removed from tipDate before it is parsed with a
            // decoded date format. The countDownTipDate line further down still shows the
            // unstripped tipDate.
            val tipDate = item.tipDate.replace(pattern.toRegex(), "")
            val sf = SimpleDateFormat(StringDecoder.huren(""), Locale.getDefault())
            dateMillis = sf.parse(tipDate)?.time ?: 0L
        }catch (e: Exception){
            e.printStackTrace()
        }

        val diff = (dateMillis - nowDateMillis).toFloat()
        // ceil rounds partial days up. A date 1.2 days ahead shows 2. A date 1.2 days past gives
        // ceil(-1.2) = -1, shown as 1. A time earlier today (-0.5 days) gives -0.0, which passes
        // >= 0 and shows 0.
        val diffDay = ceil(diff / (1000 * 60 * 60 * 24f))
        //日期在今天之后
        if (diffDay >= 0) {
            val num = holder.getView<TextView>(R.id.countDown)
            num.text = "${diffDay.toInt()}"
            holder.getView<TextView>(R.id.countDownTip1).text = StringDecoder.huren("")
        } else {
            val num = holder.getView<TextView>(R.id.countDown)
            num.text = "${abs(diffDay.toInt())}"
            holder.getView<TextView>(R.id.countDownTip1).text = StringDecoder.huren("")
        }
        holder.getView<TextView>(R.id.countDownTipDate).text = StringDecoder.huren("") + item.tipDate
        holder.getView<TextView>(R.id.countDownTitle).text = item.title

        //设置数字颜色
        holder.setTextColor(R.id.countDown, Color.parseColor(viewData.themeColor))
    }
}
