/*
 * Bottom action sheet with edit, delete and cancel entries. Edit and delete each run their
 * callback and then dismiss, and cancel only dismisses. onViewInflate wires the listeners first
 * and then applies the labels. A blank label hides its button, so a caller can show only the
 * actions it needs.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogAccountBooksEditBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AccountBooksEditDialog(context: Context,private val editTv:String,private val deleteTv:String,private val cancelTv:String,private val onEdit:()->Unit,private val onDelete:()->Unit) : BaseDialog<ToolDialogAccountBooksEditBinding>(context) {
    override fun onViewInflate() {
        initView()
        initData()
    }

    /**
     * Each label is set even if it will be hidden. isBlank treats empty and whitespace-only
     * strings alike.
     */
    private fun initData() {
        binding.edit.setText(editTv)
        binding.delete.setText(deleteTv)
        binding.cancel.setText(cancelTv)
        // Example: editTv "Edit", deleteTv " ", cancelTv "Cancel" leaves only edit and cancel
        // visible. If cancelTv is blank, no plain close button remains.
        if (editTv.isBlank())binding.edit.visibility=View.GONE
        if (deleteTv.isBlank())binding.delete.visibility=View.GONE
        if (cancelTv.isBlank())binding.cancel.visibility=View.GONE
    }

    private fun initView() {
        binding.edit.setOnClickListener {
            onEdit()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.delete.setOnClickListener {
            onDelete()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.cancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    override fun createViewBinding(): ToolDialogAccountBooksEditBinding {
        return ToolDialogAccountBooksEditBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        // Anchors the sheet to the bottom edge of the window.
        return Gravity.BOTTOM
    }


}
