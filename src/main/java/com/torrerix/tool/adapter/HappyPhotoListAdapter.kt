/*
 * Each row shows a formatted date with its weekday, plus a horizontal strip of that date's photos.
 * For every bind, convert builds a fresh HappyPhotoIvAdapter with a horizontal LinearLayoutManager
 * and gives it item.photoList, so the inner strip always matches the row being bound.
 */
package com.torrerix.tool.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolItemHappyPhotoTimeBinding

class HappyPhotoListAdapter :
    BaseQuickAdapter<HappyPhotoDateData, HappyPhotoListAdapter.ListViewHolder>(R.layout.tool_item_happy_photo_time) {
    override fun convert(holder: ListViewHolder, item: HappyPhotoDateData) {
        holder.binding.time.text =
            TimeFormatUtils.getFormatDateYMD(item.date) + " " + TimeFormatUtils.getWeek(item.date)
        // A new inner adapter on each bind means a recycled row never shows the photos of the row
        // it held before.
        val adapter = HappyPhotoIvAdapter()
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.binding.recycler.layoutManager = layoutManager
        holder.binding.recycler.adapter = adapter
        adapter.setList(item.photoList)
    }


    class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoTimeBinding.bind(view)
    }
}
