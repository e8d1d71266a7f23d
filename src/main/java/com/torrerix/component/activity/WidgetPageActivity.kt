package com.torrerix.component.activity

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.torrerix.component.ComponentApi
import com.torrerix.component.view.JsonBaseView

/**
 * The start page: shows the widgets that the page config (assets/page.json) lists, each created
 * by class name when it comes into view and handed its JSON.
 */
class WidgetPageActivity : AppCompatActivity() {

    /** A widget of the page config: its class and the JSON it is handed. */
    class PageWidget(
        val className: String,
        val viewJson: JsonElement?,
        val dataJson: JsonElement?,
        val dataListJson: JsonElement?
    )

    val widgets = mutableListOf<JsonBaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentApi.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // the widgets sit in a fragment of the page: they add their own fragments into their ids through its children
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, PageFragment()).commitNow()
        }
    }

    /** The page's list of widgets, the view of its fragment. */
    fun createList(): RecyclerView {
        val config = assets.open(PAGE_CONFIG).bufferedReader().use { it.readText() }
        val page: List<PageWidget> = Gson().fromJson(config, object : TypeToken<List<PageWidget>>() {}.type)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = page.size

            // one view type a widget, so that a widget's view is never bound to another
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(createWidget(page[viewType])) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        return list
    }

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            (requireActivity() as WidgetPageActivity).createList()
    }

    private fun createWidget(item: PageWidget): JsonBaseView {
        val widget = Class.forName(item.className)
            .getConstructor(Context::class.java, AttributeSet::class.java)
            .newInstance(this, null) as JsonBaseView
        widget.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        widget.setViewJson(item.viewJson?.toString() ?: "")
        widget.setDataJson(item.dataJson?.toString() ?: "")
        widget.setDataListJson(item.dataListJson?.toString() ?: "")
        widget.onCreate()
        widgets.add(widget)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) widget.onResume()
        return widget
    }

    override fun onResume() {
        super.onResume()
        widgets.forEach { it.onResume() }
    }

    override fun onPause() {
        widgets.forEach { it.onPause() }
        super.onPause()
    }

    override fun onDestroy() {
        widgets.forEach { it.onDestroy() }
        super.onDestroy()
    }

    companion object {
        const val PAGE_CONFIG = "page.json"
    }
}
