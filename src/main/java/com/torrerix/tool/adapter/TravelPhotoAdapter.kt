/*
 * Shows photo albums in a grid. Row 0 is a fixed entry: it shows the newUrl image and hides its
 * title and count. Every other row shows a cover taken from the album's own images, falling back
 * to commUrl, plus the album name and its total image count. setVisible switches the close view on
 * or off for all rows except row 0.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.databinding.ToolItemTravelPhotoBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 旅行-照片
 */
class TravelPhotoAdapter: BaseQuickAdapter<TravelPhotoData, TravelPhotoAdapter.TravelPhotoViewHolder>(R.layout.tool_item_travel_photo) {

    /**
     * convert reads this flag. Change it through setVisible so the rows are rebound; assigning it
     * directly redraws nothing.
     */
    var isVis = false
    private val newUrl = StringDecoder.huren("")
    private val commUrl = StringDecoder.huren("")

    fun setVisible(isVisible: Boolean) {
        isVis = isVisible
        notifyDataSetChanged()
    }

    class TravelPhotoViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemTravelPhotoBinding.bind(view)
    }

    override fun convert(holder: TravelPhotoViewHolder, item: TravelPhotoData) {
        with(holder.binding) {
            Glide.with(context.applicationContext)
                .load(StringDecoder.huren(""))
                .into(close)

            // Row 0 never shows the close view, whatever isVis is. GONE removes it from the
            // layout.
            close.visibility = if (isVis && holder.layoutPosition != 0) View.VISIBLE else View.GONE

            // The cover is the last image of the last sub-item that has any images. For example,
            // sub-items with image lists [a1, a2] and [] give "a2". With no sub-items, or none
            // with images, the cover is the empty string.
            val cover = if (item.itemList.isNotEmpty()) {
                item.itemList.lastOrNull { it.imgList.isNotEmpty() }?.imgList?.last() ?: ""
            } else {
                ""
            }

            // Row 0 ignores the item's own images. Its title and count are made INVISIBLE, so the
            // cell keeps the same size as the other cells.
            if (holder.layoutPosition == 0) {
                Glide.with(context.applicationContext)
                    .load(newUrl)
                    .into(holder.binding.iv)
                title.visibility = View.INVISIBLE
                number.visibility = View.INVISIBLE
            } else {
                Glide.with(context.applicationContext)
                    .load(if (cover.isBlank()) commUrl else cover)
                    .into(holder.binding.iv)
                title.visibility = View.VISIBLE
                number.visibility = View.VISIBLE
            }
            title.text = item.name

            // The count adds the image list sizes of all sub-items. For example, sizes 2, 0 and 3
            // give "5". It is computed for row 0 too, though it is hidden there.
            var photoCount = 0
            item.itemList.forEach {
                photoCount += it.imgList.size
            }
            number.text = "${photoCount}"
        }
    }
}
