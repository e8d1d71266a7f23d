package com.torrerix.tool.data

/** An entry: who and how much. */
data class AccountBooksItemNewData(val name: String, val money: Double)
