/*
 * Shows each AccountBooksNewData as a summary card. Fixed icons and the item's type image are
 * loaded with Glide, title and date are shown, and totals are recomputed from the nested dataList
 * on every bind. number counts all person entries across all groups, money sums their amounts, and
 * count is the number of groups. Those three totals take themeColor, and setMThemeColor changes it
 * for all rows at once.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.databinding.ToolItemAccountBooksAccountBinding
import okhttp3.internal.format
import com.bumptech.glide.Glide
import unnamed.StringDecoder.huren

class AccountBooksNewAdapter : BaseQuickAdapter<AccountBooksNewData, AccountBooksNewAdapter.NewViewHolder>(
    R.layout.tool_item_account_books_account
) {
    private var themeColor = huren("")
    /**
     * These icon addresses are the same for every row, and Glide is asked to load them again on
     * each bind.
     */
    private val numberUrl = huren("")
    private val moneyUrl = huren("")
    private val countUrl = huren("")
    private val dateUrl = huren("")
    private val editUrl = huren("")
    private val nextUrl = huren("")
    fun setMThemeColor(color: String) {
        this.themeColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: NewViewHolder, item: AccountBooksNewData) {
        holder.binding.apply {
            Glide.with(context.applicationContext)
                .load(numberUrl)
                .into(numberIv)
            Glide.with(context.applicationContext)
                .load(moneyUrl)
                .into(moneyIv)
            Glide.with(context.applicationContext)
                .load(countUrl)
                .into(countIv)
            Glide.with(context.applicationContext)
                .load(dateUrl)
                .into(dateIv)
            Glide.with(context.applicationContext)
                .load(editUrl)
                .into(edit)
            Glide.with(context.applicationContext)
                .load(nextUrl)
                .into(expand)
            title.text = item.title
            dateTv.text = TimeFormatUtils.getFormatDateYMD2(item.date)

            // The totals walk two levels: groups holding 2 and 3 entries give totalNumber 5 and
            // count 2, and totalMoney adds all five amounts.
            var totalMoney = 0.0
            var totalNumber = 0
            item.dataList.forEach { itemData ->
                itemData.itemData.forEach {
                    totalNumber++
                    totalMoney += it.money
                }
            }
            number.text = totalNumber.toString()
            // format is okhttp3's internal formatting helper, called with a huren pattern and
            // totalMoney as its only argument.
            money.text = format(huren(""), totalMoney)
            count.text = item.dataList.size.toString()
            Glide.with(context.applicationContext)
                .load(item.data.iv)
                .into(typeIv)
            type.text = item.data.name

            // The colour is parsed once and reused for the three views; a themeColor that
            // Color.parseColor cannot read throws here during binding.
            val color = Color.parseColor(themeColor)
            number.setTextColor(color)
            money.setTextColor(color)
            count.setTextColor(color)
        }
    }

    class NewViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAccountBooksAccountBinding.bind(view)
    }
}
