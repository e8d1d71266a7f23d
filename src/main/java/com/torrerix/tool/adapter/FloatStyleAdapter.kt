/*
 * Loads each image string with Glide into a row and marks at most one row as selected by showing
 * its itemFloatingGroup. setPosition stores the chosen index and rebinds every row, which hides
 * the old mark and shows the new one.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFloatingSelectBinding
import com.bumptech.glide.Glide

//无脑喂数据就行
class FloatStyleAdapter :
    BaseQuickAdapter<String, FloatStyleAdapter.FloatViewHolder>(R.layout.tool_item_floating_select) {
    /**
     * -1 matches no layout position, so no row is marked until setPosition is called.
     */
    private var selectPosition = -1

    //激活触发item数据改变
    fun setPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    //binding
    class FloatViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemFloatingSelectBinding = ToolItemFloatingSelectBinding.bind(view)
    }


    /**
     * With selectPosition 2, only the row at layoutPosition 2 shows the group and every other row
     * sets it to GONE.
     */
    override fun convert(holder: FloatViewHolder, item: String) {
        val binding = holder.binding

        //加载图片
        Glide.with(context.applicationContext).load(item).into(binding.itemFloatingIv)

        //选中图标设置可见；反之
        binding.itemFloatingGroup.visibility =
            if (selectPosition == holder.layoutPosition) View.VISIBLE else View.GONE

    }
}
