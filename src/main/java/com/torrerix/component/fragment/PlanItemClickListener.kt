/*
 * Turns a tap on a plan list item into a calendar screen launch. The Intent carries the tapped
 * plan as Gson JSON, its position and the fragment's bg, startColor and endColor values. It is
 * stored in a shared Ref.ObjectRef, so whoever holds that reference sees the last Intent built.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringDecoder

class PlanItemClickListener(
    private val intent: Ref.ObjectRef<Intent>,
    private val fragment: PlanFragment,
) :
    PlanAdapter.OnItemClickListener {
    // Opens the calendar screen for the clicked plan, passing the plan as JSON plus its position and colors
    override fun onItemClick(position: Int) {
        // Each click replaces the held Intent rather than reusing the old one.
        intent.element =
            Intent(fragment.requireContext(), CalendarActivity::class.java)
        // Position indexes planList directly and must lie within its bounds.
        val planToJson: String = Gson().toJson(fragment.planList[position])
        intent.element.putExtra(
            StringDecoder.huren(""),
            planToJson
        )
        intent.element.putExtra(
            StringDecoder.huren(""),
            position
        )
        intent.element.putExtra(
            StringDecoder.huren(""),
            fragment.bg
        )
        intent.element.putExtra(
            StringDecoder.huren(""),
            fragment.startColor
        )
        intent.element.putExtra(
            StringDecoder.huren(""),
            fragment.endColor
        )
        // Launch happens only after every extra is attached.
        fragment.launcher.launch(intent.element)
    }
}
