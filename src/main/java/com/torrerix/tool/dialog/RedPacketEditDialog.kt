/*
 * Lets the user edit one saved red packet reminder, picked by position, and save it back or ask
 * the caller to delete it. On inflate it wires the listeners first, then loads the stored list
 * through the viewmodel and fills the edit view. Saving writes remainData into that slot, persists
 * the whole list and calls onSave. Delete only calls onDelete, so the caller owns removal.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogRedpacketRemianBinding
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketEditDialog(
    context: Context,
    private val onSave: () -> Unit,
    private val onDelete: () -> Unit,
    private val position: Int,
    private val data: BaseJsonViewData
) : BaseDialog<ToolDialogRedpacketRemianBinding>(context) {

    /**
     * Each dialog gets its own viewmodel, so redPackRemainList is empty until initData calls
     * getRedPackRemainList.
     */
    private val viewmodel = RedPacketRemainViewmodel()

    private fun initView() {
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.delete)
        binding.editView.apply {
            setOnDialogCancelListener {
                dismiss()
            }
            setOnDialogSaveListener {
                // When getRedPacketData returns false nothing is stored and the dialog stays open.
                if (getRedPacketData()) {
                    viewmodel.apply {
                        // position must index an existing entry of the loaded list; the entry is
                        // replaced in place before the full list is saved.
                        redPackRemainList[position] = remainData
                        saveRedPackRemainList(this@RedPacketEditDialog.context)
                    }
                    onSave.invoke()
                    dismiss()
                }
            }
            // The stored list is not changed here; onDelete runs before dismiss.
            this@RedPacketEditDialog.binding.delete.setOnClickListener {
                onDelete.invoke()
                dismiss()
            }
            // Cover, delete and reminder callbacks are not handled in this dialog
            setAddCoverListener {

            }
            setOnDeleteListener {

            }

            setOnRemindDateListener({

            }, {

            })

        }
    }

    private fun initData() {
        viewmodel.apply {
            getRedPackRemainList(context)
            // The posted call runs after the current layout pass, so setRedPacketData sees a ready
            // view.
            binding.editView.post {
                binding.editView.setRedPacketData(redPackRemainList[position])
            }
        }
        binding.editView.setThemeColor(data.themeColor)
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun createViewBinding(): ToolDialogRedpacketRemianBinding {
        return ToolDialogRedpacketRemianBinding.inflate(LayoutInflater.from(context))
    }
}
