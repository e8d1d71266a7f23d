/*
 * Shows a list of photo type labels where at most one is highlighted. The row whose adapter
 * position equals selectPosition gets themeColor as text colour and a background derived from it
 * with a 0.2f factor. All other rows get fixed parsed colours. The two setM methods change the
 * state and rebind every row.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.ColorUtil
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemAddPhotoBinding
import unnamed.StringDecoder

/**
 * 旅行-照片
 */
class TravelPhotoTypeAdapter: BaseQuickAdapter<String, TravelPhotoTypeAdapter.TypeViewHolder>(R.layout.tool_item_add_photo) {

    /**
     * Must be a string Color.parseColor accepts, or binding the selected row throws. Assigning
     * this field directly does not redraw the list; setMThemeColor does.
     */
    var themeColor = StringDecoder.huren("")
    /**
     * The default of -1 leaves no row highlighted.
     */
    var selectPosition = -1

    class TypeViewHolder(view: View): BaseViewHolder(view){
        val binding = ToolItemAddPhotoBinding.bind(view)
    }

    override fun convert(holder: TypeViewHolder, item: String) {
        with(holder.binding){
            tv.text = item

            // This compares bindingAdapterPosition, whereas the other adapters here compare
            // layoutPosition.
            if (selectPosition == holder.bindingAdapterPosition){
                tv.setTextColor(Color.parseColor(themeColor))
                tv.setBackgroundColor(ColorUtil.getAlphaColor(themeColor,0.2f))
            }else{
                tv.setTextColor(Color.parseColor(StringDecoder.huren("")))
                tv.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
            }
        }
    }

    /**
     * Rebinding every row clears the highlight from the previously selected row.
     */
    fun setMSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun setMThemeColor(themeColor: String) {
        this.themeColor = themeColor
        notifyDataSetChanged()
    }
}
