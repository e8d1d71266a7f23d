package com.torrerix.tool.data

/** An account book: its title, date, category and its entries grouped by date. */
data class AccountBooksNewData(
    val title: String,
    val date: Long,
    val data: AccountBooksAddData,
    val dataList: MutableList<AccountBooksItemData>
)
