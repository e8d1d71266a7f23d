/*
 * Shows a two-wheel picker, minutes 0 to 99 and seconds 0 to 59, and reports the chosen pair once,
 * when confirm is tapped. onViewInflate seeds both fields from the current clock, then sets up
 * each wheel through initNumberPicker so that scrolling writes back into selectedMinute or
 * selectedSecond. Confirm formats those two fields, passes them to the listener and dismisses.
 * setSelectedTime clamps its input and writes it into both the wheels and the fields; it reads
 * binding, so it relies on the views already being inflated.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogWinScoreTimerPickerBinding
import java.util.Calendar
import unnamed.StringDecoder

/**
 * 时间选择Dialog
 * 支持选择 分钟:秒
 * 
 * @param context Context
 * @param listener 时间选择回调
 */
class TimePickerDialog(context: Context, val listener: OnTimeChangeListener) :
    BaseDialog<ToolDialogWinScoreTimerPickerBinding>(context) {

    /**
     * Holds the current choice, which the confirm handler reads instead of the pickers; only the
     * wheel listeners and setSelectedTime update it.
     */
    private var selectedMinute = 0
    private var selectedSecond = 0

    /**
     * 时间选择器回调接口
     */
    interface OnTimeChangeListener {
        /**
         * 时间变化回调
         * @param time 组合好的时间字符串
         * @param minute 分钟
         * @param second 秒
         */
        fun onTimeChanged(time: String, minute: Int, second: Int)
    }

    override fun createViewBinding(): ToolDialogWinScoreTimerPickerBinding {
        return ToolDialogWinScoreTimerPickerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // 获取当前时间作为默认选中时间
        val calendar = Calendar.getInstance()
        // The defaults come from the wall clock, so at 14:07:32 the wheels open on minute 7 and
        // second 32 rather than zero.
        selectedMinute = calendar.get(Calendar.MINUTE)
        selectedSecond = calendar.get(Calendar.SECOND)
        selectedMinute = if(selectedMinute > 99){
            99
        }else{
            selectedMinute
        }

        // 初始化分钟选择器
        initNumberPicker(binding.minutePicker, 0, 99, selectedMinute) { value ->
            selectedMinute = value
        }

        // 初始化秒选择器
        initNumberPicker(binding.secondPicker, 0, 59, selectedSecond) { value ->
            selectedSecond = value
        }


        // The time string and both integers are built from the same two fields, so the listener
        // always gets matching values.
        binding.btnConfirm.setOnClickListener {
            // 组合时间字符串
            val timeString = String.format(StringDecoder.huren(""), selectedMinute, selectedSecond)
            // 通过回调返回数据
            listener.onTimeChanged(timeString, selectedMinute, selectedSecond)
            // Dismissal happens after the callback returns.
            dismiss()
        }
    }

    /**
     * 初始化NumberPicker
     */
    private fun initNumberPicker(
        numberPicker: NumberPicker,
        minValue: Int,
        maxValue: Int,
        defaultValue: Int,
        onValueChanged: (Int) -> Unit
    ) {
        // The range is set before the labels so the label count below matches maxValue - minValue
        // + 1.
        numberPicker.minValue = minValue
        numberPicker.maxValue = maxValue

        // 设置显示文本
        val itemCount = maxValue - minValue + 1

        // Index i is labelled with the value minValue + i, so the range 0..59 gives 60 labels.
        val displayedValues = Array(itemCount) { index ->
            String.format(StringDecoder.huren(""), minValue + index)
        }
        numberPicker.displayedValues = displayedValues

        // 设置默认值
        numberPicker.value = defaultValue

        // 设置值变化监听
        numberPicker.setOnValueChangedListener { _, _, newVal ->
            onValueChanged(newVal)
        }

        // 设置滚轮循环
        numberPicker.wrapSelectorWheel = true

        // 禁用键盘输入
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * 设置选中的时间
     * @param minute 分钟
     * @param second 秒
     */
    fun setSelectedTime(minute: Int, second: Int) {
        val validMinute = minute.coerceIn(0, 99)
        val validSecond = second.coerceIn(0, 59)

        // Setting value in code does not fire OnValueChangeListener, so the fields are assigned by
        // hand below.
        binding.minutePicker.value = validMinute
        binding.secondPicker.value = validSecond

        selectedMinute = validMinute
        selectedSecond = validSecond
    }
}
