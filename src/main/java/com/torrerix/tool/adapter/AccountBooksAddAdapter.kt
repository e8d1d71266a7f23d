/*
 * Shows a list of selectable AccountBooksAddData entries, loading each item's image and a shared
 * click image with Glide. The adapter holds selectPosition and themeColor, and changing either
 * redraws every row through notifyDataSetChanged. convert compares selectPosition with the
 * holder's layoutPosition, so at most one row shows selectGroup and the theme-coloured label.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.databinding.ToolItemAccountBooksAddBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder.huren

class AccountBooksAddAdapter : BaseQuickAdapter<AccountBooksAddData, AccountBooksAddAdapter.AddViewHolder>(R.layout.tool_item_account_books_add) {

    /**
     * -1 matches no layoutPosition, so no row is highlighted until setSelectPosition is called.
     */
    private var selectPosition = -1
    private var themeColor = huren("")

    fun setSelectPosition(position: Int) {
        this.selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * The colour must be a string Color.parseColor accepts, for example "#FF8800". It is parsed
     * only when the selected row is bound.
     */
    fun setThemeColor(color: String) {
        this.themeColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: AddViewHolder, item: AccountBooksAddData) {
        holder.binding.apply {
            Glide.with(context.applicationContext)
                .load(item.iv)
                .into(iv)
            Glide.with(context.applicationContext)
                .load(huren(""))
                .into(clickIv)
            tv.text = item.name
            // Only the row whose current position equals selectPosition takes this branch; all
            // others reset to the unselected look, which recycled views need.
            if (selectPosition == holder.layoutPosition) {
                selectGroup.visibility = View.VISIBLE
                tv.setBackgroundColor(Color.parseColor(huren("")))
                tv.setTextColor(Color.parseColor(themeColor))
            } else {
                selectGroup.visibility = View.GONE
                tv.setBackgroundColor(Color.parseColor(huren("")))
                tv.setTextColor(Color.parseColor(huren("")))
            }
        }
    }

    /**
     * The binding is created once per holder, so convert reuses it instead of looking views up by
     * id on each bind.
     */
    class AddViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAccountBooksAddBinding.bind(view)
    }
}
