/*
 * A two-button confirmation dialog. It shows the given title, content and button labels, tints the
 * confirm button with themeColor, and on either button runs the matching callback and then
 * dismisses itself.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogCertainCancelBinding

class CertainCancelDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelTv: String,
    private val certainTv: String,
    private val themeColor: String,
    private val cancel: () -> Unit,
    private val certain: () -> Unit
) : BaseDialog<ToolDialogCertainCancelBinding>(context) {

    /**
     * 初始化布局
     */
    private fun initView() {
        binding.cancel.setOnClickListener {
            // The callback runs before dismiss, so the dialog is still showing while it executes.
            cancel.invoke()
            dismiss()
        }

        binding.certain.setOnClickListener {
            certain.invoke()
            dismiss()
        }

        binding.title.text = title
        binding.statement.text = content
        binding.cancel.text = cancelTv
        binding.certain.text = certainTv

        // Blank content hides the statement view entirely rather than leaving an empty text area.
        if (content.isBlank()) {
            binding.statement.visibility = View.GONE
        }

        // An unparsable themeColor string makes Color.parseColor throw while the dialog is being
        // set up.
        binding.certain.setBackgroundColor(Color.parseColor(themeColor))

    }

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): ToolDialogCertainCancelBinding {
        return ToolDialogCertainCancelBinding
            .inflate(LayoutInflater.from(context))
    }
}
