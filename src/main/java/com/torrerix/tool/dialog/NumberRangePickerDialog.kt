/*
 * Shows a wheel picker limited to 1–99 and preselects the constructor default, clamped into that
 * range. Confirming passes the picked number to the listener and then closes the dialog.
 * onViewInflate sets up the picker before it wires the button.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogNumberRangePickerBinding
import unnamed.StringDecoder

class NumberRangePickerDialog(
    dialogContext: Context,
    private val defaultNumber: Int = 1,
    val listener: OnNumberSelectedListener,
) : BaseDialog<ToolDialogNumberRangePickerBinding>(dialogContext) {

    interface OnNumberSelectedListener {
        fun onNumberSelected(number: Int)
    }

    override fun onViewInflate() {
        initNumberPicker()
        setupButtonListeners()
    }

    private fun initNumberPicker() {
        binding.numberPicker.apply {
            minValue = 1
            maxValue = 99

            // 设置显示值
            displayedValues = Array(99) { index -> String.format(StringDecoder.huren(""), index + 1) }

            // 设置默认选中值
            value = defaultNumber.coerceIn(minValue, maxValue)

            // 禁用输入，只允许滑动选择
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

            // 设置无限滚动
            wrapSelectorWheel = true
        }
    }

    private fun setupButtonListeners() {
        binding.btnConfirm.setOnClickListener {
            // value is the numeric selection, not the displayed label, so the listener always gets
            // an Int from 1 to 99.
            val selectedNumber = binding.numberPicker.value
            listener.onNumberSelected(selectedNumber)
            dismiss()
        }
    }

    override fun createViewBinding(): ToolDialogNumberRangePickerBinding {
        return ToolDialogNumberRangePickerBinding.inflate(LayoutInflater.from(context))
    }

}
