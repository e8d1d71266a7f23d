/*
 * Shows a confirmation dialog whose title is the given text and whose confirm button is tinted
 * with color. Cancel only closes the dialog, while confirm runs onConfirm and then dismisses it.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogDeleteBinding

class DeleteDialog(
    context: Context,
    private val color: String,
    private val text: String,
    private val onConfirm: () -> Unit
) : BaseDialog<ToolDialogDeleteBinding>(context) {
    override fun onViewInflate() {
        binding.title.text = text
        binding.certain.setBackgroundColor(Color.parseColor(color))
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.certain.setOnClickListener {
            // onConfirm runs before dismiss, so if onConfirm throws, the dialog stays open.
            onConfirm()
            dismiss()
        }
    }

    override fun createViewBinding(): ToolDialogDeleteBinding {
        return ToolDialogDeleteBinding.inflate(LayoutInflater.from(context))
    }
}
