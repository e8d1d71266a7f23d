package com.torrerix.component.util

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.R

object TorreRixAuditImageUtil {
    /** Saves a picture of the view to the gallery and says so; before Android 10 it asks for the storage permission first. */
    fun saveViewToGallery(activity: FragmentActivity, view: View) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtil.isGranted(activity, permission)) {
            PermissionUtil.requestPermissionNoDialog(activity, permission, "") { saveViewToGallery(activity, view) }
            return
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        BitmapUtil.bitmapToUri(activity, bitmap)
        ToastUtils.showToast(activity, activity.getString(R.string.component_audit_image_saved), 1000)
    }
}
