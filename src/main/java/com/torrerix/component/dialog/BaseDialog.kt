/*
 * Subclasses supply the binding and fill it in onViewInflate. The binding is created lazily at its
 * first use, so onCreate, onViewInflate and later callers share one instance.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A dialog whose content is a view binding, full width, placed by getGravity. */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    val binding: VB by lazy { createViewBinding() }

    abstract fun createViewBinding(): VB

    abstract fun onViewInflate()

    open fun getGravity(): Int = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            // A transparent window lets only the layout's own background show, and setLayout makes
            // it full width.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
        }
        onViewInflate()
    }
}
