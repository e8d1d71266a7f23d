package com.torrerix.component.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showToast(context: Context, msg: String, duration: Long) {
        Toast.makeText(context, msg, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
