package com.torrerix.tool.data

/** A day of the travel ledger: the day's start, its total and its expenses. */
data class TravelAccountData(
    val date: Long,
    var money: Float,
    val accountList: MutableList<TravelAccountItemData>
)
