/*
 * Binds editable checklist rows, each with a name, a quantity, a unit price and a checked mark,
 * and reports edits back through three callbacks. Every bind first detaches the holder's previous
 * TextWatchers, then builds new ones, then writes the item's values into the fields, and only then
 * attaches the watchers, so filling the fields never fires a callback. Each callback receives the
 * edited value and the holder's layoutPosition at the moment of the edit. setMThemeColor and
 * textChange replace shared adapter state and rebind every row, so changes reach rows already on
 * screen.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodsChecklistItemData
import com.torrerix.tool.databinding.ToolItemGoodsChecklistItemBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/* 物品清单 item 适配器 */

class GoodsChecklistItemAdapter :
    BaseQuickAdapter<GoodsChecklistItemData, GoodsChecklistItemAdapter.ItemViewHolder>(
        R.layout.tool_item_goods_checklist_item
    ) {

    /**
     * Parsed with Color.parseColor on every bind, so it must always hold a color string that
     * parseColor accepts.
     */
    var themeColor = StringDecoder.huren("") /* 主题色 */
    private val clickUrl = StringDecoder.huren("") /* 选中图 */
    /**
     * These default to no-op lambdas, so edits are dropped until textChange installs real
     * callbacks.
     */
    private var numberCallback: (Int, Int) -> Unit = { _, _,-> } /* 数量 */
    private var moneyCallback: (Int, Int) -> Unit = { _, _,-> } /* 单价 */
    private var nameCallback: (String, Int) -> Unit = { _, _,-> } /* 名称 */
    // 刷新主题色 item
    fun setMThemeColor(color: String) {
        this.themeColor = color
        notifyDataSetChanged()
    }
    // 更改文本回调
    fun textChange(
        numberCallback: (Int, Int) -> Unit,
        moneyCallback: (Int, Int) -> Unit,
        nameCallback: (String, Int) -> Unit
    ) {
        this.numberCallback = numberCallback
        this.moneyCallback = moneyCallback
        this.nameCallback = nameCallback
        notifyDataSetChanged()
    }

    /**
     * The order is remove watchers, create watchers, set text, then add watchers; this keeps the
     * setText calls below from reaching the callbacks.
     */
    override fun convert(holder: ItemViewHolder, item: GoodsChecklistItemData) {
        with(holder.binding){
                // A recycled holder still has the previous item's watchers attached, so they are
                // removed here; otherwise setText would report the new item's values as edits, and
                // watchers would pile up across binds.
                holder.itemMoneyWatcher?.let { itemMoney.removeTextChangedListener(it) }
                holder.itemNumberWatcher?.let { itemNumber.removeTextChangedListener(it) }
                holder.itemNameWatcher?.let { itemName.removeTextChangedListener(it) }
                /* 创建数量监听*/
                holder.itemNumberWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                         // Text that does not parse as an Int is reported as 0, for example ""
                         // gives 0, "12" gives 12 and "1.5" gives 0.
                         numberCallback(s.toString().toIntOrNull() ?: 0, holder.layoutPosition)
                    }
                    override fun afterTextChanged(s: Editable?) {}
                }
                /* 创建价格监听*/
                holder.itemMoneyWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        moneyCallback(s.toString().toIntOrNull() ?: 0, holder.layoutPosition)
                    }
                    override fun afterTextChanged(s: Editable?) {}
                }
                /* 创建名称监听*/
                holder.itemNameWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The name is passed on unparsed, including empty text.
                        nameCallback(s.toString(),holder.layoutPosition)
                    }
                    override fun afterTextChanged(s: Editable?) {}
                }

            Glide.with(context.applicationContext).load(clickUrl).into(clickIv)
            itemName.setText(item.name) /* item 名称 */
            // A value of -1 marks "no quantity", and the field then gets the StringDecoder.huren
            // string instead of "-1"; the unit price below follows the same rule.
            itemNumber.setText(if(item.number==-1)  StringDecoder.huren("") else item.number.toString()) /* item 数量 */
            itemMoney.setText(if(item.money==-1) StringDecoder.huren("") else item.money.toString()) /* item 单价 */
            itemMoney.setHintTextColor(Color.parseColor(themeColor))
            itemName.setHintTextColor(Color.parseColor(themeColor))
            itemNumber.setHintTextColor(Color.parseColor(themeColor))
            // Only the last row gets the separate name and price backgrounds; for example, with
            // itemCount 5 only position 4 matches.
            if (itemCount - 1 == holder.layoutPosition) {
                itemName.setBackgroundResource(R.drawable.tool_white_1_f3f3f3_lb)
                itemMoney.setBackgroundResource(R.drawable.tool_white_1_f3f3f3_br)
            } else {
                itemName.setBackgroundResource(R.drawable.tool_white_1_f3f3f3)
                itemMoney.setBackgroundResource(R.drawable.tool_white_1_f3f3f3)
            }
            // A checked row shows clickIv and takes its stroke color from StringDecoder.huren; an
            // unchecked row hides clickIv and uses themeColor.
            if (item.isChecked) {
                clickIv.visibility = View.VISIBLE
                click.strokeColor=Color.parseColor(StringDecoder.huren(""))
            }else {
                clickIv.visibility = View.GONE
                click.strokeColor=Color.parseColor(themeColor)
            }


            // The watchers were assigned above in this same call, so the !! operators cannot fail
            // here.
            itemMoney.addTextChangedListener(holder.itemMoneyWatcher!!)
            itemNumber.addTextChangedListener(holder.itemNumberWatcher!!)
            itemName.addTextChangedListener(holder.itemNameWatcher!!)
        }
    }

    /**
     * The holder keeps its watchers between binds so the next convert can detach exactly the ones
     * it attached.
     */
    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGoodsChecklistItemBinding.bind(view)
        var itemNumberWatcher: TextWatcher? = null /* 数量监听 */
        var itemMoneyWatcher: TextWatcher? = null /* 单价监听 */
        var itemNameWatcher: TextWatcher? = null /* 名称监听 */
    }
}
