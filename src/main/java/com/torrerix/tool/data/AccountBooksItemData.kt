package com.torrerix.tool.data

/** The entries of one day. */
data class AccountBooksItemData(val date: Long, val itemData: MutableList<AccountBooksItemNewData>)
