package com.torrerix.component.util

import java.util.Calendar

object CalendarUtil {
    /** The start of the timestamp's day. */
    fun getFormatTimestamp(timestamp: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
