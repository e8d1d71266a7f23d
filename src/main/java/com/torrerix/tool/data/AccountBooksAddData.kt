package com.torrerix.tool.data

/** An account book's category: its icon and name. */
data class AccountBooksAddData(val iv: String, val name: String)
