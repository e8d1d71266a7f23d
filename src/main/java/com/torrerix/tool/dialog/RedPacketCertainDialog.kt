/*
 * Confirmation dialog with two buttons whose labels and title come from the constructor. Each
 * button runs its own callback first and then dismisses the dialog, so a callback still runs while
 * the dialog is showing.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkShopBinding

/**
 * 确定windows
 */
class RedPacketCertainDialog(
    context: Context,
    private val cancelText: String,
    private val certainText: String,
    private val title: String,
    private val onCertain: () -> Unit,
    private val onCancel: () -> Unit
) : BaseDialog<ToolDialogRedPacketWorkShopBinding>(context) {

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): ToolDialogRedPacketWorkShopBinding {
        return ToolDialogRedPacketWorkShopBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 初始化控件
     */
    private fun initView() {

        with(binding) {
            // Inside with(binding), a bare title would resolve to the binding's view. The this@
            // qualifier reaches the constructor string instead. The two lines below work the same
            // way.
            this.title.text = this@RedPacketCertainDialog.title
            this.cancelTv.text = this@RedPacketCertainDialog.cancelText
            this.certainTv.text = this@RedPacketCertainDialog.certainText
            certainTv.setOnClickListener {
                // The callback runs before dismiss, so any work it does happens while the dialog
                // is still open.
                onCertain()
                dismiss()
            }
            cancelTv.setOnClickListener {
                onCancel()
                dismiss()
            }
        }
    }
}
