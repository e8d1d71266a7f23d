/*
 * Shows colour swatches from colour strings. Blank strings keep their slot in the grid but are
 * invisible. The swatch chosen through setPosition, which rebinds every row, also shows
 * itemFloatGroup, and a blank slot never shows it.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFloatingColorBinding

/**
 * 简述　: 浮动窗口的颜色 adapter
 */
class FloatColorAdapter :
    BaseQuickAdapter<String, FloatColorAdapter.ColorViewHolder>(R.layout.tool_item_floating_color) {

    private var selectPosition = -1
    fun setPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ColorViewHolder, item: String) {
        // INVISIBLE rather than GONE keeps the blank cell's space. The check below skips
        // parseColor for blank items, so no blank string reaches it.
        holder.binding.root.visibility = if (item.isBlank()) View.INVISIBLE else View.VISIBLE

        if (!item.isBlank()) {
            holder.binding.itemFloatColor.setBackgroundColor(Color.parseColor(item))
        }

        holder.binding.itemFloatGroup.visibility =
            if (selectPosition == holder.layoutPosition && !item.isBlank()) View.VISIBLE else View.GONE
    }

    class ColorViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemFloatingColorBinding.bind(view)
    }
}
