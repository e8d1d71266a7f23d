/*
 * Shows a bottom-anchored dialog with two images, send and receive, which Glide loads from
 * viewData. Tapping either image closes the dialog and then calls the matching OnclickListener
 * method, while the dismiss view only closes it. The listener is never called for a plain dismiss.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolDialogSendOrReceiveBinding
import com.bumptech.glide.Glide

class SendOrReceiveDialog(
    val dialogContext: Context,
    val viewData: GiftMoneyViewData,
    val listener: OnclickListener
) :
    BaseDialog<ToolDialogSendOrReceiveBinding>(dialogContext) {

    interface OnclickListener{
        fun onSendClick()
        fun onReceiveClick()
    }

    override fun onViewInflate() {
        // Using the application context ties these Glide loads to the application's lifecycle
        // rather than to a particular activity.
        Glide.with(dialogContext.applicationContext).load(viewData.sendImg).into(binding.send)
        Glide.with(dialogContext.applicationContext).load(viewData.receiveImg).into(binding.receive)

        binding.dismiss.setOnClickListener {
            dismiss()
        }
        binding.receive.setOnClickListener {
            // The dialog is already closed by the time the listener runs.
            dismiss()
            listener.onReceiveClick()
        }
        binding.send.setOnClickListener {
            dismiss()
            listener.onSendClick()
        }
    }

    override fun createViewBinding(): ToolDialogSendOrReceiveBinding {
        return ToolDialogSendOrReceiveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
