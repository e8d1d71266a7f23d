// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves: a wheel of texts
// on top of the platform's NumberPicker, with the members the app calls.
package com.aigestudio.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    /** Shows the items, the first one selected. */
    fun setData(data: List<*>) {
        displayedValues = null
        minValue = 0
        maxValue = data.size - 1
        displayedValues = data.map { it.toString() }.toTypedArray()
        value = 0
    }

    fun getCurrentItemPosition(): Int = value
}
