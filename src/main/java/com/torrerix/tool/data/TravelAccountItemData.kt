package com.torrerix.tool.data

/** A ledger category or an expense booked on it: its icon, its name, its amount. */
data class TravelAccountItemData(val iv: String, val name: String, var money: Float)
