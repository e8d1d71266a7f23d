/*
 * Account book summary fields plus a replaceable, mutable list of its nested item records.
 */
package com.torrerix.tool.data

data class AccountBooks(
    val booksName: String,
    val booksDate: String,
    val booksType: String,
    val booksCount: Int,
    val booksMoneyCount: String,
    var booksItem: MutableList<BooksItemData>,
    val booksYear: String
) {
    data class BooksItemData(val name: String, val date: String, val relation: String, val money: String)
}
