/*
 * Shows a dialog that asks for a name, tinted with color, and passes the trimmed name to onCertain
 * before closing; both close and cancel dismiss without calling it.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.databinding.ToolDialogHappyPhotoAddBinding
import unnamed.StringDecoder

/**
 * color comes after the callback in the parameters, so callers cannot use trailing-lambda syntax
 * for onCertain and pass both positionally or by name.
 */
class HappyPhotoAddDialog(
    context: Context,
    private val onCertain: (name: String) -> Unit, private val color: String
) : BaseDialog<ToolDialogHappyPhotoAddBinding>(context) {

    private fun initData() {
        // Color.parseColor throws if color is not a valid colour string, which surfaces at
        // inflation because onViewInflate calls this.
        binding.cancel.setTextColor(Color.parseColor(color))
        binding.cancelBg.setStrokeColor(Color.parseColor(color))
        binding.certain.setBackgroundColor(Color.parseColor(color))
    }

    private fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.certain.setOnClickListener {
            // Whitespace-only input trims to blank and is rejected with a one-second toast,
            // keeping the dialog open.
            val name = binding.nameEt.text!!.trim().toString()
            if(name.isBlank()){
                ToastUtils.showToast(context,StringDecoder.huren(""),1000L)
                return@setOnClickListener
            }
            onCertain(name)
            dismiss()
        }

    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun createViewBinding(): ToolDialogHappyPhotoAddBinding {
        return ToolDialogHappyPhotoAddBinding.inflate(LayoutInflater.from(context))
    }
}
