package com.torrerix.component.data

/** A picked date; monthOfYear counts from 0. */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
