/*
 * Shows photos grouped by date. Each row shows the formatted date with its weekday, then rebuilds
 * its container with one HappyPhotosItemView per URL. A row whose photoList is empty has its root
 * view hidden. Delete taps go to the constructor's onDelete callback as the row's layoutPosition
 * and the photo's index within that row's photoList.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolItemHappinessPhotoDateBinding
import com.torrerix.tool.view.HappyPhotosItemView

/* 开心时刻 网格 适配器 */
class HappyPhotoGridAdapter(private val onDelete:( parentPosition:Int,childPosition:Int)->Unit) :BaseQuickAdapter<HappyPhotoDateData, HappyPhotoGridAdapter.GridViewHolder>(R.layout.tool_item_happiness_photo_date) {
    var isVis = false /* 删除按钮是否显示 */

    // 更改删除按钮显示状态
    fun setIsVisitable(isVis: Boolean) {
        // Child views read isVis only when they are created, so the full rebind rebuilds them with
        // the new state.
        this.isVis = isVis
        notifyDataSetChanged()
    }
    override fun convert(holder: GridViewHolder, item: HappyPhotoDateData) {
        with(holder.binding) {
            date.text =
                TimeFormatUtils.getFormatDateYMD(item.date) + " " + TimeFormatUtils.getWeek(item.date)
            // Recycled rows still hold the children of the previous item, so they are cleared
            // before new ones are added.
            container.removeAllViews()
            if(item.photoList.isEmpty()){
                // The row stays in the list, but its root view is set to GONE.
                root.visibility=View.GONE
            }else {
                root.visibility=View.VISIBLE
                item.photoList.forEachIndexed { index, url ->
                    val photosItemView = HappyPhotosItemView(context)
                    photosItemView.setUrl(url).setVis(isVis)
                        .setDeleteClick { onDelete(holder.layoutPosition,index) }
                    container.addView(photosItemView)
                }
            }
        }
    }

    class GridViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappinessPhotoDateBinding.bind(view)
    }
}
