/*
 * Collects an amount of money, a date and one of three payment ways, then hands them to the
 * callback as a RedPckRecordData when the user confirms. onViewInflate first runs initData for
 * theming and icon loading, then wires click listeners that share two local variables, payWay and
 * date, which the lambdas capture and update. Tapping a payment icon hides all three selection
 * markers through clearSelect before showing its own, so at most one marker is visible at a time.
 * Confirm checks payment way, then amount, then date, and shows a toast and stops at the first one
 * missing.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.ColorUtil
import com.torrerix.tool.data.RedPckRecordData
import com.torrerix.tool.databinding.ToolDialogRedPckRecordBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.setDecimalInputFilter

class RedPckRecordDialog(
    context: Context,
    private val color: String,
    private val callback: (RedPckRecordData) -> Unit
) : BaseDialog<ToolDialogRedPckRecordBinding>(context) {

    private fun clearSelect(){
        binding.weixinSelect.visibility = View.GONE
        binding.aliSelect.visibility = View.GONE
        binding.otherSelect.visibility = View.GONE
    }
    private fun initData(){
        // With a blank colour, all theming is skipped and the layout's own colours stay; a
        // non-blank string that Color.parseColor cannot read throws IllegalArgumentException.
        if (color.isNotBlank()) {
            binding.dialogCertain.setBackgroundColor(Color.parseColor(color))
            binding.aliSelect.setBackgroundColor(Color.parseColor(color))
            binding.weixinSelect.setBackgroundColor(Color.parseColor(color))
            binding.otherSelect.setBackgroundColor(Color.parseColor(color))
            // The top background fades from the theme colour, passed through
            // ColorUtil.getAlphaColor with 0.2f, down to a second fixed colour.
            binding.topBg.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ColorUtil.getAlphaColor(color, 0.2f), Color.parseColor(StringDecoder.huren("")))
            )
        }
        Glide.with(context).load(StringDecoder.huren("")).into(binding.weixinPay)
        Glide.with(context).load(StringDecoder.huren("")).into(binding.aliPay)
        Glide.with(context).load(StringDecoder.huren("")).into(binding.otherPay)
    }

    override fun onViewInflate() {
        // -1: no payment way selected yet
        var payWay: Int = -1
        // Stays blank until a date is picked, which is what the confirm check relies on.
        var date = ""

        initData()

       binding.weixinPay.setOnClickListener {
           clearSelect()
           binding.weixinSelect.visibility = View.VISIBLE
           payWay = 0
       }
        binding.aliPay.setOnClickListener {
            clearSelect()
            binding.aliSelect.visibility = View.VISIBLE
            payWay = 1
        }
        binding.otherPay.setOnClickListener {
            clearSelect()
            binding.otherSelect.visibility = View.VISIBLE
            payWay = 2
        }
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }

        binding.dialogMoney.setDecimalInputFilter(10,2)
        binding.dialogDate.setOnClickListener {
            DatePickerDialog(context) {
                // The month is shifted by one before formatting, so a monthOfYear of 0 shows as 1.
                date = "${it.year}年${it.monthOfYear+1}月${it.dayOfMonth}日"
                binding.dialogDate.text = date
            }.show()
        }

        binding.dialogCertain.setOnClickListener {
            // Trimming first means an amount of only spaces counts as blank and is rejected below.
            val money = binding.dialogMoney.text.trim().toString()
            if (payWay == -1 ){
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (money.isBlank()){
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (date.isBlank()){
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only 0 and 1 are matched explicitly; 2 falls through to else, and -1 never reaches
            // here because of the earlier check.
            val way = when(payWay){
                0 -> StringDecoder.huren("")
                1 -> StringDecoder.huren("")
                else -> StringDecoder.huren("")
            }
            // The callback runs before dismiss, so it sees the dialog still open.
            callback(RedPckRecordData(money,date,way))
            dismiss()
        }
    }

    override fun createViewBinding(): ToolDialogRedPckRecordBinding {
        return ToolDialogRedPckRecordBinding.inflate(LayoutInflater.from(context))
    }
}
