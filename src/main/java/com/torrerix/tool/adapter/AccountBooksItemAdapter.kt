/*
 * Binds AccountBooks.BooksItemData entries into rows of name, date, relation and money. It tints
 * the date icon and colours the money text by the adapter's type string, which is fixed at
 * construction, so every row gets the same money colour.
 */
package com.torrerix.tool.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooks
import unnamed.StringDecoder.huren

class AccountBooksItemAdapter(val type: String) :
    BaseQuickAdapter<AccountBooks.BooksItemData, BaseViewHolder>(R.layout.tool_item_account_books_item) {

    override fun convert(holder: BaseViewHolder, item: AccountBooks.BooksItemData) {
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvDate, item.date)
            .setText(R.id.tvRelation, item.relation)
            .setText(R.id.tvMoney, item.money)

        ViewCompat.setBackgroundTintList(
            holder.getView(R.id.ivDate),
            ColorStateList.valueOf(Color.parseColor(huren("")))
        )

        // Any type that differs from this huren constant takes the else colour.
        if (type == huren("")) {
            holder.setTextColor(R.id.tvMoney, Color.parseColor(huren("")))
        } else {
            holder.setTextColor(R.id.tvMoney, Color.parseColor(huren("")))
        }
    }
}
