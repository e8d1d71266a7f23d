/*
 * Shows photo URLs, each with a delete icon. The icon's visibility follows the single adapter-wide
 * isVis flag, so every row shows or hides it together.
 */
package com.torrerix.tool.adapter

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyPhotoIvBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/* 开心时刻适配器 */
class HappyPhotoDateAdapter :
    BaseQuickAdapter<String, HappyPhotoDateAdapter.DateViewHolder>(R.layout.tool_item_happy_photo_iv) {
    var isVis = false /* 删除按钮是否显示 */

    // 跟新删除按钮显示状态
    fun setIsVisitable(isVis: Boolean) {
        // The flag is shared by all rows, so notifyDataSetChanged rebinds each one to apply it.
        this.isVis = isVis
        notifyDataSetChanged()
    }

    override fun convert(holder: DateViewHolder, item: String) {
        with(holder.binding) {
            // The delete icon image comes from StringDecoder.huren and is loaded on every bind,
            // whether or not the icon is visible.
            Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(delete)
            Glide.with(context.applicationContext).load(item).into(iv)
            delete.isVisible = isVis
        }
    }

    class DateViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoIvBinding.bind(view)
    }
}
