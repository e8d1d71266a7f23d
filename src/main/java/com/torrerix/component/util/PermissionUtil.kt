package com.torrerix.component.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionUtil {
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Explains why ([desc]) before it asks; runs [onGranted] once the permission is granted. */
    fun requestPermission(activity: FragmentActivity, permission: String, desc: String, onGranted: () -> Unit) {
        if (isGranted(activity, permission)) {
            onGranted()
            return
        }
        AlertDialog.Builder(activity).setMessage(desc)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissionNoDialog(activity, permission, desc, onGranted) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun requestPermissionNoDialog(activity: FragmentActivity, permission: String, desc: String, onGranted: () -> Unit) {
        requestPermissionNoDialog(activity, listOf(permission), desc, onGranted)
    }

    /** Asks for the permissions that are not granted yet; once all are granted, runs [onGranted] once for each. */
    fun requestPermissionNoDialog(activity: FragmentActivity, permissions: List<String>, desc: String, onGranted: () -> Unit) {
        val missing = permissions.filterNot { isGranted(activity, it) }
        if (missing.isEmpty()) {
            repeat(permissions.size) { onGranted() }
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) repeat(permissions.size) { onGranted() }
        }
        launcher.launch(missing.toTypedArray())
    }
}
