/*
 * Builds three NumberPickers for hour, minute and second, set to the current time and laid out in
 * a centred row. OK reads their values in that order; cancel does nothing.
 */
package com.torrerix.component.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/** Picks a time of day to the second, now to start with, and hands it on. */
class HMSPickerDialog(context: Context, onSelect: (TimeInfo) -> Unit) : AlertDialog(context) {

    data class TimeInfo(val hour: Int, val minute: Int, val second: Int)

    init {
        val now = Calendar.getInstance()
        /**
         * Each pair gives the picker's maximum and the Calendar field that seeds it: 0 to 23
         * hours, 0 to 59 minutes and seconds.
         */
        val pickers = listOf(23 to Calendar.HOUR_OF_DAY, 59 to Calendar.MINUTE, 59 to Calendar.SECOND).map { (max, field) ->
            NumberPicker(context).apply {
                minValue = 0
                maxValue = max
                value = now.get(field)
            }
        }
        setView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            pickers.forEach { addView(it) }
        })
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            onSelect(TimeInfo(pickers[0].value, pickers[1].value, pickers[2].value))
        }
        /**
         * The empty handler still closes the dialog.
         */
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
