package com.torrerix.tool

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.WidgetPageActivity
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens the start page, as the launcher does, and finds its widgets. */
fun openStartPage(): ActivityController<WidgetPageActivity> {
    val controller = Robolectric.buildActivity(WidgetPageActivity::class.java).setup()
    idle()
    return controller
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The widget of the given class, scrolled into view on the start page. */
inline fun <reified T : JsonBaseView> WidgetPageActivity.widget(): T {
    val list = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i)
        idle()
        widgets.filterIsInstance<T>().firstOrNull()?.let { return it }
    }
    throw AssertionError("no ${T::class.java.simpleName} on the start page")
}

/** The activity that the last click started, built from the intent it was started with. */
fun <A : Activity> Activity.startedActivity(type: Class<A>): A {
    val intent: Intent = shadowOf(this).nextStartedActivity
        ?: shadowOf(application).nextStartedActivity
    check(intent.component!!.className == type.name) { "started ${intent.component}" }
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    idle()
    return activity
}

fun View.click() {
    performClick()
    idle()
}
