/*
 * Binds each AccountBooks record into a row of tool_item_account_books. Name, date, type and
 * counts are set as text first. Colours for the type label, money text and type icon are then
 * chosen by comparing booksType with a huren constant. Finally, the money field is overwritten
 * with a sum of the book's entries, so the booksMoneyCount shown first never remains.
 */
package com.torrerix.tool.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooks
import unnamed.StringDecoder.huren

class AccountBooksAdapter :
    BaseQuickAdapter<AccountBooks, BaseViewHolder>(R.layout.tool_item_account_books) {

    override fun convert(holder: BaseViewHolder, item: AccountBooks) {
        // tvGroupCount is set twice in this chain, and the later value, the size of booksItem, is
        // the one that stays.
        holder.setText(R.id.booksName, item.booksName)
            .setText(R.id.booksDate, item.booksDate)
            .setText(R.id.booksType, item.booksType)
            .setText(R.id.tvGroupCount, "" + item.booksCount + "")
            .setText(R.id.tvMoneyCount, item.booksMoneyCount)
            .setText(R.id.tvGroupCount, item.booksItem.size.toString() + "")
        val bookType = holder.getView<TextView>(R.id.booksType)
        val money = holder.getView<TextView>(R.id.tvMoneyCount)
        // Both branches style the same three views and differ only in the parsed colour strings;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        if (item.booksType == huren("")) {
            bookType.setTextColor(Color.parseColor(huren("")))
            money.setTextColor(Color.parseColor(huren("")))
            ViewCompat.setBackgroundTintList(
                holder.getView(R.id.ivType),
                ColorStateList.valueOf(Color.parseColor(huren("")))
            )
        } else {
            bookType.setTextColor(Color.parseColor(huren("")))
            money.setTextColor(Color.parseColor(huren("")))
            ViewCompat.setBackgroundTintList(
                holder.getView(R.id.ivType),
                ColorStateList.valueOf(Color.parseColor(huren("")))
            )
        }

        // 设置日期图标颜色
        ViewCompat.setBackgroundTintList(
            holder.getView(R.id.booksIvDate),
            ColorStateList.valueOf(Color.parseColor(huren("")))
        )
        // Each entry's money goes through toInt() before it is added, so the total is a whole
        // number; an empty booksItem leaves cost at 0, and the row shows 0.
        var cost = 0
        for (itemData in item.booksItem) {
            cost += itemData.money.toInt()
        }
        holder.setText(R.id.tvMoneyCount, cost.toString())
    }
}
