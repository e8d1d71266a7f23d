/*
 * Shows a fixed list of eight entries in a picker on a bottom-anchored dialog. When the confirm
 * view is tapped, it passes the currently selected entry to click and closes.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolDialogRelationPickerBinding
import unnamed.StringDecoder

class RelationPickerDialog(
    val dialogContext:Context,
    val viewData: GiftMoneyViewData,
    val click:(String)->Unit
) :BaseDialog<ToolDialogRelationPickerBinding>(dialogContext){
    override fun onViewInflate() {


        // The list is kept local and captured by the confirm listener, so the index from
        // getCurrentItemPosition maps onto the same list the picker shows.
        val data = mutableListOf(
            StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""),
            StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")
        )
        binding.picker.setData(data)
        // If viewData.themeColor cannot be parsed, Color.parseColor throws while the dialog is
        // being set up.
        binding.yes.setTextColor(Color.parseColor(viewData.themeColor))
        binding.dismiss.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // The selection is delivered before dismiss runs.
            click(data[binding.picker.getCurrentItemPosition()])
            dismiss()
        }
    }

    override fun createViewBinding(): ToolDialogRelationPickerBinding {
        return ToolDialogRelationPickerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
