package com.torrerix.tool.data

/** A countdown: its title, its date (the date that the days count to or from) and a remark. */
data class CountDownData(val title: String, val tipDate: String, val remark: String)
