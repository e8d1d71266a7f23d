/*
 * Confirmation dialog that shows a caller-supplied title and confirm label, with close, cancel and
 * confirm buttons. Only confirm runs the onCertain callback, and every button dismisses the
 * dialog. One colour string tints the cancel text, the cancel background stroke and the confirm
 * background.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogAccountBooksDeleteBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AccountBooksDeleteDialog(context: Context,private val title:String,private val color:String,private val certainTv:String,private val onCertain:()->Unit) : BaseDialog<ToolDialogAccountBooksDeleteBinding>(context) {
    override fun onViewInflate() {

        // Close and cancel behave the same: they only dismiss, and neither calls onCertain.
        binding.close.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.certain.setOnClickListener {
            // onCertain runs before dismiss, so any work it starts begins while the dialog is
            // still showing.
            onCertain()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.cancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Listeners are already attached when the texts and colours are set. color is parsed three
        // times, and any string that is not a valid colour makes the first parseColor call throw.
        binding.title.setText(title)
        binding.certain.setText(certainTv)
        binding.cancel.setTextColor(Color.parseColor(color))
        binding.cancelBg.setStrokeColor(Color.parseColor(color))
        binding.certain.setBackgroundColor(Color.parseColor(color))
    }

    override fun createViewBinding(): ToolDialogAccountBooksDeleteBinding {
        return ToolDialogAccountBooksDeleteBinding.inflate(LayoutInflater.from(context))
    }

}
