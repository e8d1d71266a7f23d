package com.torrerix.tool.data

/** A calculator key: what it shows and what it means. */
data class TravelAccountComputeData(val iv: String, val mean: String)
