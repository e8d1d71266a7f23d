/*
 * Shows three bundled card images from the app's assets in a three-column grid and hands the
 * tapped card's asset URL to the callback. Set the callback with setCallback before the user can
 * tap; until then a tap goes to the default empty lambda and is dropped.
 */
package com.torrerix.tool.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.tool.adapter.CustomizeGreetingTemplateAdapter
import com.torrerix.tool.databinding.ToolViewCustomizeGreetingTemplateBinding

/** The card templates to pick a background from: a tap hands the template's URL to the callback. */
class TemplateFragment : Fragment() {
    private var callback: (String) -> Unit = {}

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = CustomizeGreetingTemplateAdapter()
        adapter.setOnItemClickListener { _, _, position -> callback(adapter.getItem(position)) }
        // Builds the URLs for card1 to card3 in order, so adapter position 0 is card1 and position
        // 2 is card3.
        adapter.setList((1..3).map { "file:///android_asset/greeting/card$it.png" })
        val templates = ToolViewCustomizeGreetingTemplateBinding.inflate(inflater, container, false)
        templates.recycler.layoutManager = GridLayoutManager(inflater.context, 3)
        templates.recycler.adapter = adapter
        return templates.root
    }
}
