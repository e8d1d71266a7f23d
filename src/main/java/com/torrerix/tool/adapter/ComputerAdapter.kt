/*
 * Renders calculator keys from ComputeView.ComputerBean items. A key with empty text shows a
 * tinted icon, and any other key shows its text, in bold for three decoded labels. The background
 * is first picked from type and then overridden for one specific label. Because holders are
 * recycled, convert sets visibility and background on every path.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemComputeNumberBinding
import com.torrerix.tool.view.ComputeView
import unnamed.StringDecoder

/**
 * 简述　: 计算器按键adapter
 */
class ComputerAdapter :
    BaseQuickAdapter<ComputeView.ComputerBean, ComputerAdapter.ComputerViewHolder>(R.layout.tool_item_compute_number) {

    /**
     * 设置字体加粗
     */
    fun setTextViewBold(textView: TextView, isBold: Boolean) {
        // BOLD is applied on top of the current typeface. The else branch builds a NORMAL variant
        // with Typeface.create, so a recycled view that was made bold goes back to normal weight.
        if (isBold) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        } else {
            textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
        }

    }

    override fun convert(holder: ComputerViewHolder, item: ComputeView.ComputerBean) {

        // TextUtils.isEmpty also treats null as empty. In that case the text view is hidden,
        // drawableId is shown, and the icon is tinted with a decoded colour string read by
        // Color.parseColor.
        if (TextUtils.isEmpty(item.text)) {
            holder.binding.tvItemNumber.visibility = View.GONE
            holder.binding.imageItemDelete.visibility = View.VISIBLE
            holder.binding.imageItemDelete.setImageResource(item.drawableId)
            holder.binding.imageItemDelete.setColorFilter(Color.parseColor(StringDecoder.huren("")))
        } else {
            if (TextUtils.equals(item.text, StringDecoder.huren("")) || TextUtils.equals(
                    item.text,
                    StringDecoder.huren("")
                ) || TextUtils.equals(item.text, StringDecoder.huren(""))
            ) {
                setTextViewBold(holder.binding.tvItemNumber, true)
            } else {
                setTextViewBold(holder.binding.tvItemNumber, false)
            }
            holder.binding.tvItemNumber.visibility = View.VISIBLE
            holder.binding.imageItemDelete.visibility = View.GONE
        }

        // Types 1 and 2 both get the operation background. Any other type, including 0, gets the
        // number background.
        if (item.type == 1) {
            holder.binding.flItemComputer.setBackgroundResource(R.drawable.component_item_operation)
        } else if (item.type == 2) {
            holder.binding.flItemComputer.setBackgroundResource(R.drawable.component_item_operation)
        } else {
            holder.binding.flItemComputer.setBackgroundResource(R.drawable.component_item_number)
        }

        // This check runs after the type check, so this key's equals background replaces whichever
        // background was set above.
        if(item.text == StringDecoder.huren("")){
            holder.binding.flItemComputer.setBackgroundResource(R.drawable.item_equal)
        }

        holder.binding.tvItemNumber.text = item.text


    }

    class ComputerViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemComputeNumberBinding.bind(view)
    }
}
