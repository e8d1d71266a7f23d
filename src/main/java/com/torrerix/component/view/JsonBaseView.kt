package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A widget of the page. The page hands it its JSON (setViewJson, setDataJson, setDataListJson),
 * then calls onCreate, and forwards onResume, onPause and onDestroy. It lives as long as its page.
 */
abstract class JsonBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleOwner {

    override val lifecycle: Lifecycle
        get() = requireActivity().lifecycle

    abstract fun onCreate()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onDestroy()

    abstract fun setViewJson(viewJson: String)

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    /** The activity of the page that hosts this widget. */
    fun requireActivity(): FragmentActivity = context as FragmentActivity
}
