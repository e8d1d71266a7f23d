/*
 * Repeats a list of image URLs across a long scrolling sequence and reports which URL was tapped.
 * getItemCount reports 1000 rows for any non-empty list, and onBindViewHolder maps each row back
 * to a real item by modulo. A click passes the URL to callback and then records the click with the
 * Sensors Data tracking helper.
 */
package com.torrerix.tool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolItemForRedbagChooseitemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RedBagChooseAdapter(private val items: List<String>,val context: Context,val callback: (String) -> Unit) :
    RecyclerView.Adapter<RedBagChooseAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ToolItemForRedbagChooseitemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = ToolItemForRedbagChooseitemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With 3 items, position 7 maps to index 1. The takeIf guard keeps the divisor from being
        // zero.
        val itemPosition = position % (items.size.takeIf { it != 0 } ?: 1) // 根据当前位置计算对应数据项的下标
        val imageUrl = items[itemPosition] // 获取对应的数据项

        GlideUtils.load(context,holder.binding.image,imageUrl)

        holder.binding.root.setOnClickListener {
            callback.invoke(imageUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else 1000 // 这里设置一个较大的值，以便实现循环显示效果
    }
}
