/*
 * Shows travel account categories as rows. Each row loads the item's icon and a fixed image into
 * the close view with Glide, and shows the item name. The row's layout position decides whether
 * the close view and the selection marker are visible. Assigning selectPosition rebinds every row,
 * so only the row at that position shows the marker.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.databinding.ToolItemTravelAccountAddBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class TravelClassificationAdapter: BaseQuickAdapter<TravelAccountItemData, TravelClassificationAdapter.ClassificationViewHolder>(R.layout.tool_item_travel_account_add) {

    /**
     * Row 6 starts selected. The setter calls notifyDataSetChanged, so both the old and the new
     * selected rows are redrawn.
     */
    var selectPosition = 6
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ClassificationViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemTravelAccountAddBinding.bind(view)
    }

    override fun convert(holder: ClassificationViewHolder, item: TravelAccountItemData) {
        with(holder.binding) {
            Glide.with(context.applicationContext)
                .load(item.iv)
                .into(iv)

            Glide.with(context.applicationContext)
                .load(StringDecoder.huren(""))
                .into(close)
            tv.text = item.name
            // The close view is shown only when there are more than 8 items, and only on rows from
            // position 7 up to, but not including, the last row. For example, with 10 items, rows
            // 7 and 8 show it and row 9 does not. INVISIBLE keeps the row's layout space either
            // way.
            if (itemCount > 8 && holder.layoutPosition >= 7 && holder.layoutPosition != itemCount - 1) {
                close.visibility = View.VISIBLE
            } else {
                close.visibility = View.INVISIBLE
            }

            if (selectPosition == holder.layoutPosition) {
                select.visibility = View.VISIBLE
            } else {
                select.visibility = View.INVISIBLE
            }
        }
    }
}
