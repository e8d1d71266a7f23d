/*
 * Lists TravelAccountComputeData items, writing each item's iv value into the row's text view
 * through a binding made once per holder.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.databinding.ToolItemAccountBooksComputeBinding

class AccountBooksComputeAdapter : BaseQuickAdapter<TravelAccountComputeData, AccountBooksComputeAdapter.ComputeViewHolder>(R.layout.tool_item_account_books_compute) {

    override fun convert(holder: ComputeViewHolder, item: TravelAccountComputeData) {
        holder.binding.apply {
            tv.text = item.iv
        }
    }

    /**
     * The binding is built when the holder is created, and recycled rows reuse it.
     */
    class ComputeViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAccountBooksComputeBinding.bind(view)
    }
}
