/*
 * Parses a date-time string into epoch milliseconds with a decoded, non-lenient pattern. It
 * returns 0 instead of throwing when the text does not match.
 */
@file:JvmName("FlightQueryAdapterKt")

package com.torrerix.tool.adapter

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringDecoder

internal fun getDay(ymd: String): Long {
    val sdf = SimpleDateFormat(StringDecoder.huren(""), Locale.getDefault())
    sdf.isLenient = false
    val date: Date = sdf.parse(ymd, ParsePosition(0)) ?: return 0L
    return date.time
}
