/*
 * Shows a list of match score records. viewData.themeColor is parsed on each bind and applied to
 * the tip and the two team names. Each team's score is split into a tens digit and a units digit
 * across four views. The cancel view is registered for child clicks, and item.type from 1 to 4
 * picks the tip text and the image.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.VsData
import com.torrerix.tool.databinding.ToolItemWinScoreRecordsBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class WinScoreRecordsAdapter(val viewData: BaseJsonViewData):
    BaseQuickAdapter<VsData, WinScoreRecordsAdapter.ViewHolder>(R.layout.tool_item_win_score_records) {
    init {
        // Registering the id in init means a tap on the cancel view in any row reaches the
        // adapter's child-click listener instead of a plain item click.
        addChildClickViewIds(R.id.win_score_records_cancel)
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemWinScoreRecordsBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: VsData) {
        with(holder.binding) {
            val color = Color.parseColor(viewData.themeColor)

            tip.setTextColor(color)
            team1.setTextColor(color)
            team2.setTextColor(color)

            team1.text = item.team1.name
            team2.text = item.team2.name

            // For example, a score of 27 shows "2" and "7". A score of 123 shows "12" and "3",
            // because only the units place is split off.
            score1.text = (item.team1.socre / 10).toString()
            score2.text = (item.team1.socre % 10).toString()
            score3.text = (item.team2.socre / 10).toString()
            score4.text = (item.team2.socre % 10).toString()

            Glide.with(context)
                .load(StringDecoder.huren(""))
                .into(winScoreRecordsCancel)
            date.text = item.time

            // For any type outside 1 to 4, neither tip text nor img is set, so both keep whatever
            // the holder showed last.
            when(item.type) {
                1 -> {
                    this.tip.text = StringDecoder.huren("")
                    Glide.with(context)
                        .load(StringDecoder.huren(""))
                        .into(img)
                }
                2 -> {
                    this.tip.text = StringDecoder.huren("")
                    Glide.with(context)
                        .load(StringDecoder.huren(""))
                        .into(img)
                }
                3 -> {
                    this.tip.text = StringDecoder.huren("")
                    Glide.with(context)
                        .load(StringDecoder.huren(""))
                        .into(img)
                }
                4 -> {
                    this.tip.text = StringDecoder.huren("")
                    Glide.with(context)
                        .load(StringDecoder.huren(""))
                        .into(img)
                }
            }
        }
    }
}
