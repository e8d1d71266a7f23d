/*
 * A single-field dialog for adding or editing an entry; the caller supplies the title, the button
 * labels, the starting text, a colour string and an optional length cap. Confirm trims the input
 * and refuses blank text with a toast, leaving the dialog open; otherwise it hands the text to
 * onSave and dismisses. Cancel runs delete and then dismisses. A non-zero limitNumber caps the
 * field and shows a typed/limit counter; zero hides the counter.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.databinding.ToolDialogTravelMainfestAddBinding
import unnamed.StringDecoder
import unnamed.setMaxLengthInputFilter

/**
 * 行李单 添加、编辑 item Dialog
 *
 * @param context 上下文
 * @param title 标题
 * @param cancelTv 取消按钮文案
 * @param certainTv 确认按钮文案
 * @param editText 编辑框默认文字
 * @param themeColor 主题色
 * @param limitNumber 输入限制，0 不限制
 * @param onSave 保存回调
 * @param delete 删除回调
 */
class TravelManifestAddDialog(
    context: Context,
    private val title: String,
    private val cancelTv: String,
    private val certainTv: String,
    private val editText: String,
    private val themeColor:String,
    private val limitNumber: Int, // 输入限制，0 不限制
    private val onSave: (String) -> Unit,
    private val delete: () -> Unit,
) : BaseDialog<ToolDialogTravelMainfestAddBinding>(context) {

    override fun createViewBinding(): ToolDialogTravelMainfestAddBinding {
        return ToolDialogTravelMainfestAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // 取消
        binding.cancel.setOnClickListener {
            // Every cancel tap fires the delete callback, not only taps on an existing entry.
            delete()
            dismiss()
        }

        // 确认
        binding.certain.setOnClickListener {
            // Trimming comes before the blank check, so input of only spaces is refused, and
            // onSave never gets leading or trailing whitespace.
            val content = binding.edit.text.toString().trim()
            if (content.isBlank()) {
                ToastUtils.showToast(context, StringDecoder.huren(""), 1000L)
                return@setOnClickListener
            }
            onSave(content)
            dismiss()
        }

        binding.edit.setText(editText)
        binding.title.text = title
        binding.cancel.text = cancelTv
        binding.certain.text = certainTv
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so themeColor
        // must be a valid colour such as "#RRGGBB".
        binding.certain.setBackgroundColor(Color.parseColor(themeColor))

        // 输入限制
        if (limitNumber != 0) {
            // 输入字数
            binding.textNumber.visibility = View.VISIBLE
            // The input filter enforces the cap, and the watcher below only reports the count.
            binding.edit.setMaxLengthInputFilter(limitNumber)
            binding.edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // The counter shows the current length over the limit, so 12 characters
                        // with a limit of 50 shows "12/50".
                        binding.textNumber.text = "${s.length}/$limitNumber"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        } else {
            // With no limit, no filter or watcher is attached.
            binding.textNumber.visibility = View.GONE
        }
    }
}
