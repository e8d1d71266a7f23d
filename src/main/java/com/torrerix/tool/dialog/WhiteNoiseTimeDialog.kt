/*
 * A stepper dialog for a whole number of minutes. Minus and plus move the value one step within 1
 * to 30, confirm dismisses and then passes the value to callback, and close dismisses without
 * calling it.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogWhiteNoiseBinding

/**
 * 设置白噪音时间弹框
 * @param defaultMinute 默认分钟数
 * @param callback 点击"确定"之后的回调
 */
class WhiteNoiseTimeDialog(
    context: Context,
    val defaultMinute: Int,
    val callback: (minute: Int) -> Unit,
) :
    BaseDialog<ToolDialogWhiteNoiseBinding>(context) {

    /**
     * defaultMinute is not clamped, so a default of 45 shows 45; plus then does nothing, and minus
     * steps it down to 44.
     */
    private var minute = defaultMinute

    override fun createViewBinding(): ToolDialogWhiteNoiseBinding {
        return ToolDialogWhiteNoiseBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        binding.tvMinute.text = minute.toString()
        binding.btnMinus.setOnClickListener {
            // Steps are single units bounded at 1 and 30, so a tap at either end is ignored.
            if (minute > 1) {
                minute--
                binding.tvMinute.text = minute.toString()
            }
        }
        binding.btnPlus.setOnClickListener {
            if (minute < 30) {
                minute++
                binding.tvMinute.text = minute.toString()
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The callback runs after dismiss is requested.
            dismiss()
            callback(minute)
        }
    }
}
