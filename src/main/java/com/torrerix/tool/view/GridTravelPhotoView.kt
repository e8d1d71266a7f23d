/*
 * Shows one day's travel photos under a formatted date and adds a select mode on top of them.
 * setData rebuilds one TravelPhotoItemView per image URL, and showEditView then wires each item
 * and the select-all controls so that selectViewList tracks the chosen items. Every change hands
 * that same mutable list to the caller's callback. The remove callback reports one item leaving
 * the selection, and removeList reports that select-all was turned off. hideEditView hides the
 * controls and gives the items no-op listeners.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolViewGridTravelPhotoBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GridTravelPhotoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent, and the root is attached to this layout in init.
     */
    val binding = ToolViewGridTravelPhotoBinding.inflate(LayoutInflater.from(context))
    var data: TravelPhotoItemData = TravelPhotoItemData(0L, ArrayList())

    var itemViewList = mutableListOf<TravelPhotoItemView>()
    /**
     * The same instance goes to every callback, so a caller holding it sees later changes.
     */
    var selectViewList = mutableListOf<TravelPhotoItemView>()

    /**
     * Flipped by selectAll, and reset to false each time showEditView runs.
     */
    var isSelectAll = false

    init {
        addView(binding.root)
    }

    // 选中时URL
    private val selectUrl = StringDecoder.huren("")

    // 未选中时URL
    private val unSelectUrl = StringDecoder.huren("")

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach shows the unselected circle image, loaded through the application context.
        Glide.with(context.applicationContext).load(unSelectUrl).into(binding.selectCircle)
    }

    fun setData(data: TravelPhotoItemData): GridTravelPhotoView {
        this.data = data
        binding.date.text = TimeFormatUtils.getFormatDateYMD(data.date)
        // Views from an earlier call are removed first, so repeated setData calls replace the
        // photos instead of stacking them.
        itemViewList.forEach {
            binding.container.removeView(it)
        }
        itemViewList.clear()
        for (url in this.data.imgList) {
            val itemView = TravelPhotoItemView(context).setImgUrl(url)
            itemViewList.add(itemView)
            binding.container.addView(itemView)
        }
        return this
    }

    fun showEditView(callback: (list: MutableList<TravelPhotoItemView>) -> Unit,
                     remove: (item: TravelPhotoItemView) -> Unit,
                     removeList: () -> Unit) {
        binding.selectGroup.visibility = View.VISIBLE
        isSelectAll = false
        selectViewList.clear()
        itemViewList.forEach {
            // Selecting an item adds it. Deselecting an item that was in the list removes it and
            // reports it through remove. Either way the callback then gets the updated list.
            it.setSelectIvVis(true) { isSelected, view ->
                if (isSelected) {
                    selectViewList.add(view)
                } else if (selectViewList.contains(view)) {
                    selectViewList.remove(view)
                    remove.invoke(view)
                }
                callback(selectViewList)
            }
        }
        binding.selectAll.setOnClickListener {
            selectAll(callback, removeList)
        }
        binding.selectCircle.setOnClickListener {
            selectAll(callback, removeList)
        }
    }

    fun hideEditView() {
        binding.selectGroup.visibility = View.GONE
        itemViewList.forEach { it.setSelectIvVis(false) { _, _ ->  } }
    }

    private fun selectAll(callback: (list: MutableList<TravelPhotoItemView>) -> Unit,
                          removeList: () -> Unit) {
        // Example: with three items, the first tap clears the list, sets the flag to true, marks
        // all three items and sends a list of three. The second tap sets the flag to false,
        // unmarks them, calls removeList and sends an empty list.
        selectViewList.clear()
        isSelectAll = !isSelectAll
        Glide.with(context.applicationContext).load(if (isSelectAll) selectUrl else unSelectUrl).into(binding.selectCircle)
        itemViewList.forEach { it.setSelect(isSelectAll) }
        if (isSelectAll) {
            selectViewList.addAll(itemViewList)
        } else {
            removeList()
        }
        callback(selectViewList)
    }

}
