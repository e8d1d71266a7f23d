/*
 * Renders one row per AccountBooksItemData: one AccountBooksPeopleView per person entry, a date
 * and weekday header, and the summed money. The constructor's type is passed to each person view's
 * setMoney. longClick receives the row's layoutPosition and the entry index so the caller can
 * locate the pressed entry. setThemeColor stores a colour string used for the header and total,
 * and redraws all rows.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.databinding.ToolItemAccountBooksDetailBinding
import com.torrerix.tool.view.AccountBooksPeopleView
import okhttp3.internal.format
import unnamed.StringDecoder.huren

class AccountBooksDetailAdapter(
    private val type: Int,
    private val longClick: (Int, Int) -> Unit
) : BaseQuickAdapter<AccountBooksItemData, AccountBooksDetailAdapter.DetailViewHolder>(com.torrerix.tool.R.layout.tool_item_account_books_detail) {

    private var themeColor = huren("")

    fun setThemeColor(color: String) {
        this.themeColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: DetailViewHolder, item: AccountBooksItemData) {
        holder.binding.apply {
            // Rows are recycled, so old person views are removed first; without this, each rebind
            // would append another set.
            container.removeAllViews()
            var sum = 0.0
            item.itemData.forEachIndexed { index, data ->
                AccountBooksPeopleView(context).setName(data.name)
                    .setThemeColor(themeColor)
                    .setViewOnLongClickListener {
                        // layoutPosition is read when the press happens, not at bind time, so it
                        // reflects the row's current place.
                        longClick.invoke(holder.layoutPosition, index)
                    }
                    .setMoney(data.money, type).apply {
                        container.addView(this)
                    }
                // The sum is a Double; entries of 12.5 and 7.5 give 20.0 before formatting.
                sum += data.money
            }
            dateTv.apply {
                setTextColor(Color.parseColor(themeColor))
                text = TimeFormatUtils.getFormatDateYMD2(item.date)
            }
            week.apply {
                setTextColor(Color.parseColor(themeColor))
                text = TimeFormatUtils.getWeek(item.date)
            }
            moneyTv.apply {
                setTextColor(Color.parseColor(themeColor))
                // The total is formatted with a huren pattern and prefixed with another huren
                // string.
                text = "${huren("")}${format(huren(""), sum)}"
            }
        }
    }

    class DetailViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAccountBooksDetailBinding.bind(view)
    }
}
