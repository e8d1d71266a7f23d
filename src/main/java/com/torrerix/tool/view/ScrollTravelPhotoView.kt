/*
 * Displays photos grouped by date, one GridTravelPhotoView per TravelPhotoItemData, stacked in
 * layout2. photoList and itemList are kept index-aligned: itemList[i] is built from photoList[i],
 * and setDataList rebuilds both. showEditView routes each grid's selection callbacks into
 * selectViewList, which deleteSelectList then consumes.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolViewScrollTravelPhotoBinding
import unnamed.StringDecoder

class ScrollTravelPhotoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    val binding = ToolViewScrollTravelPhotoBinding.inflate(LayoutInflater.from(context))
    var photoList = mutableListOf<TravelPhotoItemData>()
    val itemList = mutableListOf<GridTravelPhotoView>()
    var selectViewList = mutableSetOf<TravelPhotoItemView>()

    init {
        addView(binding.root)
    }

    /**
     * Merges data into an existing group with the same date. For example, with groups A and B,
     * adding B's photos extends B, and photoList stays at two. The closing setDataList rebuilds
     * every grid from photoList.
     */
    fun addItem(data: TravelPhotoItemData) {
        var isSameDate = false
        photoList.forEach {
            if (it.date == data.date) {
                isSameDate = true
                it.imgList.addAll(data.imgList)
                val view = GridTravelPhotoView(context).setData(it)
                itemList[itemList.size - 1] = view
            }
        }
        if (!isSameDate) {
            photoList.add(data)
        }
        setDataList(photoList)
    }

    /**
     * Adopts the given list by reference. Groups with no images still get a grid in itemList, so
     * indexes stay aligned, but they are not shown.
     */
    fun setDataList(dataList: MutableList<TravelPhotoItemData>) {
        binding.layout2.removeAllViews()
        this.photoList = dataList
        itemList.clear()
        for (day in photoList) {
            val view = GridTravelPhotoView(context).setData(day)
            itemList.add(view)
            if (day.imgList.isNotEmpty()) {
                binding.layout2.addView(view)
            }
        }
    }

    fun showEditView() {
        selectViewList.clear()
        itemList.forEach {
            // The callbacks add a batch of views, remove one view, or remove all of that grid's
            // item views.
            it.showEditView({ items ->
                selectViewList.addAll(items)
            }, { item ->
                selectViewList.remove(item)
            }, {
                selectViewList.removeAll(it.itemViewList.toSet())
            })
        }
    }

    fun hideEditView() {
        selectViewList.clear()
        itemList.forEach {
            it.hideEditView()
        }
    }

    // Removes each selected photo from its grid; a date group left empty is dropped.
    fun deleteSelectList() {
        Log.d(StringDecoder.decode(""), selectViewList.size.toString())
        selectViewList.forEach { itemView ->
            for (i in itemList.size - 1 downTo 0) {
                val gridView = itemList[i]
                val index = gridView.itemViewList.indexOf(itemView)
                if (index != -1) {
                    gridView.itemViewList.removeAt(index)
                    gridView.binding.container.removeView(itemView)
                    // Uses the same index for imgList as for itemViewList, which relies on both
                    // holding the photos in the same order.
                    if (photoList[i].imgList.size > index) {
                        photoList[i].imgList.removeAt(index)
                    }
                    if (photoList[i].imgList.isEmpty()) {
                        photoList.removeAt(i)
                        val removeItem = itemList.removeAt(i)
                        binding.layout2.removeView(removeItem)
                    }
                    break
                }
            }
        }
        selectViewList.clear()
    }
}
