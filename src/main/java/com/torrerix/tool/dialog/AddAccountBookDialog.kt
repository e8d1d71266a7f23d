/*
 * A dialog for creating or editing an account-book entry. It collects a title, a date and a
 * classification, checks them, and passes a new AccountBooksNewData to the certain callback.
 * onViewInflate wires the listeners first and then fills the views. When accountData is given, its
 * fields prefill the form and its dataList is carried into the result. The chosen classification
 * lives in the mutable data field, which is set either from accountData or by
 * ClassificationAccountBooksDialog. Picked dates are stored as year-month-day text and turned into
 * a timestamp only on confirm.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.databinding.ToolDialogAccountBooksAddBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class AddAccountBookDialog(
    context: Context,
    private val color: String,
    private val accountData: AccountBooksNewData? = null,
    private val certain: (AccountBooksNewData) -> Unit,
) : BaseDialog<ToolDialogAccountBooksAddBinding>(context) {

    /**
     * Holds the selected classification. It starts with a blank name, so the data.name check on
     * confirm blocks saving until a classification is picked or prefilled.
     */
    var data: AccountBooksAddData = AccountBooksAddData("", "")

    private fun initData() {
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.dateIv)

        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.classificationIv)

        // Color.parseColor throws IllegalArgumentException if color is not a colour string it
        // accepts, such as "#FF8800".
        binding.cancelBg.strokeColor = Color.parseColor(color)
        binding.cancel.setTextColor(Color.parseColor(color))
        binding.certain.setBackgroundColor(Color.parseColor(color))

        // Edit mode runs only when accountData is non-null: the texts change and the existing
        // title, date and classification are shown.
        accountData?.let {
            data = it.data
            binding.certain.text = StringDecoder.huren("")
            binding.title.text = StringDecoder.huren("")
            binding.classificationEt.setText(data.name)
            binding.titleEt.setText(it.title)
            binding.timeEt.setText(TimeFormatUtils.getFormatDateYMD2(it.date))
        }
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.certain.setOnClickListener {
            val title = binding.titleEt.text.toString().trim()
            val dateStr = binding.timeEt.text.toString().trim()
            // The checks run in order (title, date, classification). Only the first failing check
            // shows a toast, and the dialog stays open.
            when {
                title.isBlank() -> {
                    ToastUtils.showToast(
                        context,
                        StringDecoder.huren(""),
                        1000
                    )
                }

                dateStr.isBlank() -> {
                    ToastUtils.showToast(
                        context,
                        StringDecoder.huren(""),
                        1000
                    )
                }

                data.name.isBlank() -> {
                    ToastUtils.showToast(
                        context,
                        StringDecoder.huren(""),
                        1000
                    )
                }

                else -> {
                    val time = TimeFormatUtils.ymdFormatToTimestamp(dateStr)
                    // An edited entry keeps its existing dataList. A new entry gets an empty list.
                    val newData = AccountBooksNewData(title, time, data, accountData?.dataList ?: arrayListOf())
                    certain(newData)
                    dismiss()
                }
            }
        }

        binding.timeEt.setOnClickListener {
            DatePickerDialog(context) {
                // monthOfYear is zero-based, so 1 is added and day and month are zero-padded. For
                // example, month index 0 and day 5 end the text in "-01-05", which matches what
                // ymdFormatToTimestamp parses on confirm.
                val dateStr = "${it.year}-" +
                        (it.monthOfYear + 1).toString().padStart(2, '0') + "-" +
                        it.dayOfMonth.toString().padStart(2, '0')
                val time = TimeFormatUtils.ymdFormatToTimestamp(dateStr)
                val currentTime =
                    CalendarUtil.getFormatTimestamp(System.currentTimeMillis())
                // A date later than the CalendarUtil value for now is rejected with a toast, and
                // the field keeps its previous text.
                if (time > currentTime) {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                    return@DatePickerDialog
                } else {
                    binding.timeEt.setText(dateStr)
                }
            }.show()
        }

        binding.classificationEt.setOnClickListener {
            // The picked classification replaces data, so the confirm check and the result both
            // use it.
            ClassificationAccountBooksDialog(context, color) {
                data = it
                binding.classificationEt.setText(it.name)
            }.show()
        }

        binding.titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows a decoded text when the title is empty. Otherwise it shows the
                // current length followed by a decoded suffix.
                if (s.isNullOrEmpty()) {
                    binding.limitNumber.text = StringDecoder.huren("")
                } else {
                    binding.limitNumber.text = StringBuilder().append(s.length).append(StringDecoder.huren("")).toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * initView runs before initData. Both need binding to be inflated by this point.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun createViewBinding(): ToolDialogAccountBooksAddBinding {
        return ToolDialogAccountBooksAddBinding
            .inflate(LayoutInflater.from(context))
    }
}
