package com.torrerix.tool.data

/** A red packet sent or received: amount, date and payment way. */
data class RedPckRecordData(val money: String, val date: String, val way: String)
