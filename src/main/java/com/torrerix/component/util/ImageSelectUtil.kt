package com.torrerix.component.util

import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ImageSelectUtil {
    /**
     * A click on [trigger] opens the system's image picker, with [permissionTip] showing [permissionDesc]
     * while it is open; the chosen image's URI goes to [onSelected]. Call it before the activity starts.
     */
    fun getSelectImage(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        trigger: View,
        permissionDesc: String,
        permissionTip: TextView,
        onSelected: (String) -> Unit
    ) {
        val launcher = activity.activityResultRegistry.register(
            "select_image_" + trigger.id, owner, ActivityResultContracts.GetContent()
        ) { uri ->
            permissionTip.visibility = View.GONE
            if (uri != null) onSelected(uri.toString())
        }
        trigger.setOnClickListener {
            permissionTip.text = permissionDesc
            permissionTip.visibility = View.VISIBLE
            launcher.launch("image/*")
        }
    }
}
