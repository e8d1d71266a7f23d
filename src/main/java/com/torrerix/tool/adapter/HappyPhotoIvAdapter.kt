/*
 * Loads each photo URL string into the row's iv with Glide, using the application context. Unlike
 * HappyPhotoDateAdapter, this adapter shows no delete icon and keeps no state.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyPhotoIvBinding
import com.bumptech.glide.Glide

/* 开心时刻 适配器 */
class HappyPhotoIvAdapter : BaseQuickAdapter<String, HappyPhotoIvAdapter.IvViewHolder>(R.layout.tool_item_happy_photo_iv) {
    override fun convert(holder: IvViewHolder, item: String) {
        Glide.with(context.applicationContext).load(item).into(holder.binding.iv)
    }

    class IvViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoIvBinding.bind(view)
    }
}
