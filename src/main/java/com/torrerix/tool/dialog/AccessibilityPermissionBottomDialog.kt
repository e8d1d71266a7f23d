/*
 * Shows a bottom-anchored dialog with one start button, tinted from the view data's theme colour,
 * that opens the system accessibility settings and then closes the dialog. The overrides give
 * BaseDialog the layout binding, the click wiring and the bottom gravity.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.CoolClickViewData
import com.torrerix.tool.databinding.ToolDialogBottomAccessPermissionBinding
import com.torrerix.tool.utils.AccessibilityUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 无障碍权限底部弹窗
 */
class AccessibilityPermissionBottomDialog(context: Context,private val viewData:CoolClickViewData) : BaseDialog<ToolDialogBottomAccessPermissionBinding>(context){

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a parsable
        // colour string such as #RRGGBB.
        binding.start.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.start.setOnClickListener {
            AccessibilityUtil.openAccessibilitySettings(context)
            // The dialog closes straight after the settings screen is requested, so the user
            // returns to the page beneath it, not to this prompt.
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun createViewBinding(): ToolDialogBottomAccessPermissionBinding {
        return ToolDialogBottomAccessPermissionBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }



}
