/*
 * Shows HappyPhotoData albums where position 0 is a fixed add entry and the other positions show a
 * cover, the name and a total photo count. The isVis flag controls whether delete icons appear.
 * setIsVisitable redraws every row because convert only reads the flag while a row binds.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.databinding.ToolItemHappyPhotosBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappyPhotosAdapter :
    BaseQuickAdapter<HappyPhotoData, HappyPhotosAdapter.PhotosViewHolder>(R.layout.tool_item_happy_photos) {

    private val defUrl = StringDecoder.huren("")
    private val addUrl = StringDecoder.huren("")
    private val deleteUrl = StringDecoder.huren("")
    /**
     * Setting this directly without a refresh leaves rows that are already bound unchanged.
     */
    var isVis = false

    fun setIsVisitable(isVisible: Boolean) {
        isVis = isVisible
        notifyDataSetChanged()
    }

    override fun convert(holder: PhotosViewHolder, item: HappyPhotoData) {
        Glide.with(context.applicationContext).load(deleteUrl).into(holder.binding.delete)
        holder.binding.name.text = item.name

        // Position 0 is the add entry whatever its item holds: the count group and the delete icon
        // are hidden.
        if (holder.layoutPosition == 0) {
            Glide.with(context.applicationContext).load(addUrl)
                .into(holder.binding.iv)
            holder.binding.group.visibility = View.GONE
            holder.binding.delete.visibility = View.GONE
        } else {
            holder.binding.group.visibility = View.VISIBLE
            // Counts photos across all nested lists, so sub-lists holding 3 and 0 photos give 3.
            var number = 0
            item.photoList.forEach {
                it.photoList.forEach {
                    number++
                }
            }
            holder.binding.number.text = number.toString()

            // The last row never gets a delete icon, even in edit mode. With 4 rows, only
            // positions 1 and 2 can show one.
            if (holder.layoutPosition != this.itemCount - 1) {
                if (isVis) {
                    holder.binding.delete.visibility = View.VISIBLE
                } else {
                    holder.binding.delete.visibility = View.GONE
                }
            } else {
                holder.binding.delete.visibility = View.GONE
            }
            if (item.photoList.isEmpty() || item.photoList.first().photoList.isEmpty()) {
                Glide.with(context.applicationContext).load(defUrl).into(holder.binding.iv)
            } else {
                Glide.with(context.applicationContext).load(item.photoList.first().photoList.first())
                    .into(holder.binding.iv)
            }
        }
    }


    class PhotosViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotosBinding.bind(view)
    }
}
