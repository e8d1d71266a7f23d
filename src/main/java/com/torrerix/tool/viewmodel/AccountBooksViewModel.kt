/*
 * Edits account books stored in MMKV as a Gson JSON list of AccountBooks, and computes entry
 * counts and money totals per book type. Every mutator does the same read-modify-write: load the
 * string, parse it, change the list in place, and write the whole list back. Gson returns null for
 * an empty string, and that null becomes an empty list. Positions are indexes into the stored
 * list, so they must be valid for it. Only filterYearData publishes anything, through
 * yearStatistics.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.AccBooksStatistics
import com.torrerix.tool.data.AccountBooks
import com.tencent.mmkv.MMKV
import unnamed.StringDecoder

class AccountBooksViewModel : ViewModel() {

    private val _yearStatistics = MutableLiveData<AccBooksStatistics>()
    val yearStatistics: LiveData<AccBooksStatistics> = _yearStatistics

    /**
     * Removes a whole book together with its entries. If position is out of range, removeAt throws
     * IndexOutOfBoundsException and nothing is written back.
     */
    fun deleteBooks(kvUtil: MMKV, position: Int) {
        val accountBooksStr = kvUtil.getString(StringDecoder.huren(""), "") ?: ""
        val accountBooks: MutableList<AccountBooks> = Gson().fromJson(
            accountBooksStr,
            object : TypeToken<List<AccountBooks>>() {}.type
        ) ?: mutableListOf()
        accountBooks.removeAt(position)
        kvUtil.putString(StringDecoder.huren(""), Gson().toJson(accountBooks))

    }

    /**
     * Removes one entry from the book at booksPosition. Both indexes must be valid for the stored
     * data, or the call throws before saving.
     */
    fun deleteBooksItem(kvUtil: MMKV, booksPosition: Int, itemPosition: Int) {
        val accountBooksStr = kvUtil.getString(StringDecoder.huren(""), "") ?: ""
        val accountBooks: MutableList<AccountBooks> = Gson().fromJson(
            accountBooksStr,
            object : TypeToken<List<AccountBooks>>() {}.type
        ) ?: mutableListOf()
        val accountBooksItem = accountBooks[booksPosition].booksItem
        accountBooksItem.removeAt(itemPosition)
        kvUtil.putString(StringDecoder.huren(""), Gson().toJson(accountBooks))

    }

    fun editBooks(kvUtil: MMKV, position: Int, accountBooks: AccountBooks) {
        val accountBooksStr = kvUtil.getString(StringDecoder.huren(""), "") ?: ""
        val accountBooksList: MutableList<AccountBooks> = Gson().fromJson(
            accountBooksStr,
            object : TypeToken<List<AccountBooks>>() {}.type
        ) ?: mutableListOf()
        // The stored book's entries are set aside first so that replacing the book keeps them. Any
        // booksItem carried by the incoming accountBooks is overwritten.
        val accountBooksItem = accountBooksList[position].booksItem
        accountBooksList[position] = accountBooks
        accountBooksList[position].booksItem = accountBooksItem
        kvUtil.putString(StringDecoder.huren(""), Gson().toJson(accountBooksList))

    }

    fun editOrSaveBooksItem(
        kvUtil: MMKV,
        booksPosition: Int,
        itemPosition: Int,
        isEdit: Boolean,
        accountBooksItem: AccountBooks.BooksItemData,
    ) {
        val accountBooksStr = kvUtil.getString(StringDecoder.huren(""), "") ?: ""
        val accountBooks: MutableList<AccountBooks> = Gson().fromJson(
            accountBooksStr,
            object : TypeToken<List<AccountBooks>>() {}.type
        ) ?: mutableListOf()
        // In edit mode the entry at itemPosition is replaced. Otherwise the new entry is inserted
        // at index 0, so the newest entries come first.
        if (isEdit) {
            accountBooks[booksPosition].booksItem[itemPosition] = accountBooksItem
        } else {
            accountBooks[booksPosition].booksItem.add(0, accountBooksItem)
        }
        kvUtil.putString(StringDecoder.huren(""), Gson().toJson(accountBooks))
    }

    /**
     * Counts entries and sums their money for two groups. A book whose booksType matches the
     * decoded value goes to group A, and every other book goes to group B. Example: an A book with
     * entries of 10 and 20 plus a B book with one entry of 5 gives countA 2, sumA 30, countB 1,
     * sumB 5.
     */
    fun filterYearData(kvUtil: MMKV, year: String) {
        var countA = 0
        var sumA = 0
        var countB = 0
        var sumB = 0
        val accountBooksStr = kvUtil.getString(StringDecoder.huren(""), "") ?: ""
        val accountBooks: List<AccountBooks> = Gson().fromJson(
            accountBooksStr,
            object : TypeToken<List<AccountBooks>>() {}.type
        ) ?: mutableListOf()
        // A year equal to the decoded value selects every book. Any other year keeps only books
        // whose booksYear equals it exactly.
        if (year == StringDecoder.huren("")) {
            accountBooks.forEach { item ->
                if (item.booksType == StringDecoder.huren("")) {
                    countA += item.booksItem.size
                    item.booksItem.forEach {
                        // Each entry's money is converted with toInt() before it is added, and the
                        // totals are kept as Int.
                        sumA += it.money.toInt()
                    }
                } else {
                    countB += item.booksItem.size
                    item.booksItem.forEach {
                        sumB += it.money.toInt()
                    }
                }
            }
        } else {
            val yearAccountBooks = accountBooks.filter { it.booksYear == year }
            yearAccountBooks.forEach { item ->
                if (item.booksType == StringDecoder.huren("")) {
                    countA += item.booksItem.size
                    item.booksItem.forEach {
                        sumA += it.money.toInt()
                    }
                } else {
                    countB += item.booksItem.size
                    item.booksItem.forEach {
                        sumB += it.money.toInt()
                    }
                }
            }
        }
        // Assigning value must happen on the main thread. Observers receive all four numbers as
        // strings in one object.
        _yearStatistics.value = AccBooksStatistics(
            countA.toString(),
            sumA.toString(),
            countB.toString(),
            sumB.toString()
        )
    }

    fun saveBooks(kvUtil: MMKV, accountBooks: AccountBooks) {
        val accountBooksStr = kvUtil.getString(StringDecoder.huren(""), "") ?: ""
        val accountBooksList: MutableList<AccountBooks> = Gson().fromJson(
            accountBooksStr,
            object : TypeToken<List<AccountBooks>>() {}.type
        ) ?: mutableListOf()
        // A new book goes in at index 0, so every existing book's position shifts up by one.
        accountBooksList.add(0, accountBooks)
        kvUtil.putString(StringDecoder.huren(""), Gson().toJson(accountBooksList))
    }

}
