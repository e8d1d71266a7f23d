package com.torrerix.tool.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

object AccessibilityUtil {
    /** Opens the system's accessibility settings, where the user turns the app's service on. */
    fun openAccessibilitySettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
