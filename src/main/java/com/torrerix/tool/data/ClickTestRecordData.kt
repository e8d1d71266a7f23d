/*
 * Pairs a click-test record's title with a Long time value.
 */
package com.torrerix.tool.data

data class ClickTestRecordData(
    val title: String,
    val time: Long
)
