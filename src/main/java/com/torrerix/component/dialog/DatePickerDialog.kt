package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.DateInfo

/** Picks a date, today to start with, and hands it on (month counted from 0). */
class DatePickerDialog(context: Context, onSelect: (DateInfo) -> Unit) : android.app.DatePickerDialog(context) {
    init {
        setOnDateSetListener { _, year, month, dayOfMonth -> onSelect(DateInfo(year, month, dayOfMonth)) }
    }
}
