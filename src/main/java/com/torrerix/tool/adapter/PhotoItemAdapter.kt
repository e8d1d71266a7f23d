/*
 * Binds HappyPhotoData albums into rows showing a cover image, the album name and the photo count
 * followed by 张. The cover is the first photo of the first nested list. A default image is loaded
 * when either list is empty, which also keeps first() from throwing.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.databinding.ToolItemHappyPhotoBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class PhotoItemAdapter :
    BaseQuickAdapter<HappyPhotoData, PhotoItemAdapter.ItemViewHolder>(R.layout.tool_item_happy_photo) {

    override fun convert(holder: ItemViewHolder, item: HappyPhotoData) {
        if (item.photoList.isEmpty() || item.photoList.first().photoList.isEmpty()) {
            Glide.with(context.applicationContext).load(StringDecoder.huren(""))
                .into(holder.binding.iv)
        } else {
            Glide.with(context.applicationContext).load(item.photoList.first().photoList.first())
                .into(holder.binding.iv)
        }
        holder.binding.name.text = item.name
        // Sums the sizes of all nested lists, so lists of 2 and 5 photos show 7张 and an album with
        // no nested lists shows 0张.
        var number = 0
        item.photoList.forEach {
            it.photoList.forEach {
                number++
            }
        }
        holder.binding.number.text = (if (item.photoList.isNotEmpty()) number else 0).toString() + "张"
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoBinding.bind(view)
    }
}
