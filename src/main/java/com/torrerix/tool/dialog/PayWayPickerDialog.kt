/*
 * Opens a bottom-anchored picker with four fixed option strings and a confirm button tinted with
 * the view data's theme color. Confirming hands the string at the picker's current position to the
 * click callback and then dismisses. The dismiss button only closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolDialogPayWayPickerBinding
import unnamed.StringDecoder

class PayWayPickerDialog(
    val dialogContext: Context,
    val viewData: GiftMoneyViewData,
    val click: (String) -> Unit
) : BaseDialog<ToolDialogPayWayPickerBinding>(dialogContext) {
    override fun onViewInflate() {
        val list =
            mutableListOf(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""))
        binding.picker.setData(list)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string such as "#RRGGBB".
        binding.yes.setTextColor(Color.parseColor(viewData.themeColor))
        binding.dismiss.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            val currentItemPosition = binding.picker.getCurrentItemPosition()
            // The same list instance fills the picker and maps the position back, which keeps the
            // index and the text in step.
            click.invoke(list[currentItemPosition])
            dismiss()
        }
    }

    override fun createViewBinding(): ToolDialogPayWayPickerBinding {
        return ToolDialogPayWayPickerBinding.inflate(LayoutInflater.from(dialogContext))
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
