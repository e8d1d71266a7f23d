package com.torrerix.component.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatUtils {
    fun getFormatDateYMD(timestamp: Long): String = format("yyyy-MM-dd", timestamp)

    fun timestampFormatTimeToHMS(timestamp: Long): String = format("HH:mm:ss", timestamp)

    fun getFormatDateYMD2(timestamp: Long): String = format("yyyy/MM/dd", timestamp)

    fun timesFormatTimeToYMDMMmmSS(timestamp: Long): String = format("yyyy-MM-dd HH:mm:ss", timestamp)

    fun getFormatMMDD(timestamp: Long): String = format("MM-dd", timestamp)

    /** The weekday's name. */
    fun getWeek(timestamp: Long): String = format("EEEE", timestamp)

    /** The start of the day that a year-month-day date names, whatever separates its parts. */
    fun ymdFormatToTimestamp(date: String): Long =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date.filter { it.isDigit() })!!.time

    /** The calendar days from [start]'s day to [end]'s day (negative when [end] is earlier). */
    fun getDaysBetweenFromStamp(start: Long, end: Long): Int = Math.round(
        (CalendarUtil.getFormatTimestamp(end) - CalendarUtil.getFormatTimestamp(start)) / 86_400_000.0
    ).toInt()

    private fun format(pattern: String, timestamp: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
}
