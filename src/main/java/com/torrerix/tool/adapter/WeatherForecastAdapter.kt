/*
 * Shows daily weather forecast rows. Each row turns fxDate into a timestamp for the date and
 * weekday labels, and shows the maximum and minimum temperatures with a fixed suffix. The bar
 * behind each row is a left-to-right gradient: it starts at colorList[0] blended toward red by the
 * day's temperature range and ends at colorList[1]. Row 0 gets a fixed label instead of a computed
 * weekday.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.Daily
import com.torrerix.tool.databinding.ToolItemWeatherForecastBinding
import java.util.Calendar
import unnamed.StringDecoder

/**
 * colorList must be either empty, which makes both gradient ends transparent, or hold at least two
 * parseable colours. A single entry makes colorList[1] throw.
 */
class WeatherForecastAdapter(private val colorList: List<String>): BaseQuickAdapter<Daily, WeatherForecastAdapter.ForecastViewHolder>(R.layout.tool_item_weather_forecast) {

    class ForecastViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemWeatherForecastBinding.bind(view)
    }

    /**
     * 年/月/日 日期字符串 -> 时间戳(毫秒)
     */
    private fun changeDateToStamp(strDate: String): Long {
        // Expects year-month-day separated by '-'. Calendar months are zero-based, hence the -1.
        // Hour, minute and second stay at the current time because only the date fields are set.
        // Malformed input throws NumberFormatException or IndexOutOfBoundsException.
        val arrDate = strDate.split('-')
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, arrDate[0].toInt())
        calendar.set(Calendar.MONTH, arrDate[1].toInt()-1)
        calendar.set(Calendar.DAY_OF_MONTH, arrDate[2].toInt())

        return calendar.timeInMillis
    }

    /**
     * 按温差绝对值所在区间计算颜色混合比例
     */
    private fun blendFactor(tempDiff: Int): Float {
         // Because the absolute value is taken, the order of the temperatures does not matter. For
         // example, a difference of 3 gives 0.1, 7 gives 0.4, 12 gives 0.6, and 20 or more gives
         // 1, which is fully red.
         return kotlin.math.abs(tempDiff).let {
            when(it) {
                in 0 until 5 -> {
                    0.1f
                }
                in 5 until 10 -> {
                    0.4f
                }
                in 10 until 20 -> {
                    0.6f
                }
                else -> {
                    1F
                }
            }
        }
    }

    override fun convert(holder: ForecastViewHolder, item: Daily) {
        with(holder.binding) {
            val time = changeDateToStamp(item.fxDate)

            // tempMax and tempMin are strings and must hold whole numbers, or toInt throws. For
            // example, "30" and "18" differ by 12, so the left colour moves 60% of the way from
            // colorList[0] toward red.
            val colorUnder = if (colorList.isEmpty()) Color.TRANSPARENT else ColorUtils.blendARGB(
                Color.parseColor(colorList[0]),
                Color.RED,
                blendFactor(item.tempMax.toInt() - item.tempMin.toInt())
            )
            val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(colorUnder, if (colorList.isEmpty()) Color.TRANSPARENT else Color.parseColor(colorList[1])))

            itemWeatherTop.text = item.tempMax + StringDecoder.huren("")
            itemWeatherMin.text = item.tempMin + StringDecoder.huren("")
            itemWeatherDate.text = TimeFormatUtils.getFormatMMDD(time)
            // Position 0 always gets the fixed label, no matter which date it holds.
            itemWeatherWeek.text = if (holder.layoutPosition == 0) { StringDecoder.huren("") } else { TimeFormatUtils.getWeek(time) }
            itemWeatherProgress.background = drawable
            itemWeatherIv.setSVG(item.svg)
        }
    }
}
