/*
 * Binds checklist cards, each showing a title, a completion percentage, a spent-against-budget
 * line and a check mark. For each card it counts the checked entries, sums money times number over
 * the checked entries, and works out whether every entry is checked. Those results choose the
 * text, the stroke color and the budget color. setMThemeColor replaces the theme color and rebinds
 * every card.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodsChecklistData
import com.torrerix.tool.databinding.ToolItemGoodsChecklistBinding
import java.math.BigDecimal
import java.math.BigInteger
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GoodsChecklistAdapter() :
    BaseQuickAdapter<GoodsChecklistData, GoodsChecklistAdapter.CheckListViewHolder>(R.layout.tool_item_goods_checklist) {

    private val clickUrl = StringDecoder.decode("")

    private var themeColor: String = StringDecoder.decode("")
    fun setMThemeColor(color: String) {
        themeColor = color
        notifyDataSetChanged()
    }

    class CheckListViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding: ToolItemGoodsChecklistBinding = ToolItemGoodsChecklistBinding.bind(itemView)
    }

    override fun convert(holder: CheckListViewHolder, item: GoodsChecklistData) {
        val binding = holder.binding
        Glide.with(context.applicationContext).load(clickUrl).into(binding.clickIv)
        binding.title.text = item.title
        //total spent on checked items
        var total = BigDecimal(BigInteger.ZERO)
        val doneCount = item.items.count { it.isChecked }

        // An empty items list gives 0f / 0 = NaN, which the progress text below replaces with a
        // decoded string. With 2 of 4 checked, the value is 0.5 and shows as 50%.
        val progress = (doneCount.toFloat() / item.items.size)

        var allChecked = true
        item.items.forEach {
            // A checked entry whose money or number equals -1 adds nothing to total. For example,
            // money 30 and number 2 add 60.
            if (it.isChecked && it.money != -1 && it.number != -1) {
                total += BigDecimal((it.money * it.number))
            } else if (!it.isChecked) {
                allChecked = false
            }
        }

        binding.progress.text = StringDecoder.decode("") +
                (if (!progress.isNaN()) (progress * 100).toInt()
                    .toString() else StringDecoder.decode("")) +
                "%"
        //set budget
        binding.budget.text = StringDecoder.decode("") + total.toString() + "/" + item.budget

        // An empty items list leaves allChecked true, so the check mark is shown.
        if (allChecked) {

            binding.clickIv.visibility = View.VISIBLE
            binding.click.strokeColor = Color.parseColor(StringDecoder.decode(""))
        } else {
            binding.clickIv.visibility = View.GONE
            binding.click.strokeColor = Color.parseColor(themeColor)
        }

        // With a total of 60 and a budget of 50, the budget line takes themeColor. A total equal
        // to the budget counts as within budget.
        if (total.toInt() > item.budget) {
            //over budget
            binding.budget.setTextColor(Color.parseColor(themeColor))
        } else {
            //not over budget
            binding.budget.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }
}
