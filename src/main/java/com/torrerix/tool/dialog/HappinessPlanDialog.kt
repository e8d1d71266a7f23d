/*
 * Shows a confirm dialog around a text field whose live character count is displayed; confirming
 * passes the trimmed text to onCertain and closes, while cancel just closes. Both buttons are
 * tinted from data.themeColor once the listeners are attached.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.data.HappinessPlanData
import com.torrerix.tool.databinding.ToolDialogHappinessPlanBinding
import unnamed.StringDecoder

class HappinessPlanDialog(
    context: Context,
    private val data: HappinessPlanData,
    private val onCertain: (content: String) -> Unit
) : BaseDialog<ToolDialogHappinessPlanBinding>(context) {
    private fun initView() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.certain.setOnClickListener {
            // Trimming first means input made only of spaces counts as blank and is rejected with
            // a one-second toast, leaving the dialog open.
            val content = binding.edit.text.toString().trim()
            if (content.isBlank()) {
                ToastUtils.showToast(context, StringDecoder.huren(""), 1000L)
                return@setOnClickListener
            }
            onCertain(content)
            dismiss()
        }
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                // Counts the raw, untrimmed text, so leading and trailing spaces are included in
                // the displayed number.
                binding.textNumber.text = "(${s.length}${StringDecoder.huren("")}"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    override fun onViewInflate() {
        initView()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string, so a bad theme fails when the dialog inflates.
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))
        binding.certain.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    override fun createViewBinding(): ToolDialogHappinessPlanBinding {
        return ToolDialogHappinessPlanBinding.inflate(LayoutInflater.from(context))
    }
}
