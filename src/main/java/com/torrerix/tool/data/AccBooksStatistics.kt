package com.torrerix.tool.data

/** A year's counts and sums of the two kinds of books. */
data class AccBooksStatistics(val countA: String, val sumA: String, val countB: String, val sumB: String)
