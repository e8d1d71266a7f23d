/*
 * Robolectric tests of the account-book fragments, the add/edit dialog and
 * AccountBookNewViewmodel. Each test starts from a plain AppCompatActivity and a theme parsed from
 * JSON. Data is saved through the view model and then read by freshly hosted fragments or a new
 * view model. host adds a fragment and commits it at once before returning it. book builds a test
 * book whose entries are grouped into one record per day.
 */
package com.torrerix.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.activity.AccountBooksActivity
import com.torrerix.tool.adapter.AccountBooksNewAdapter
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.dialog.AddAccountBookDialog
import com.torrerix.tool.fragment.AccountBooksGiveFragment
import com.torrerix.tool.fragment.AccountBooksReceiveFragment
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the account-book pages: the widget's pager hosts these two fragments. */
@RunWith(RobolectricTestRunner::class)
class AccountBooksTest {
    private val theme = Gson().fromJson("""{"themeColor": "#E0533D"}""", BaseJsonViewData::class.java)
    /**
     * Both days come from fixed dates, so the grouping tests can compare exact timestamps.
     */
    private val day1 = TimeFormatUtils.ymdFormatToTimestamp("2026-05-01")
    private val day2 = TimeFormatUtils.ymdFormatToTimestamp("2026-05-02")

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Entries are grouped by day in first-seen order, one AccountBooksItemData per day, and named
     * Guest 0, Guest 1 and so on within each day. So day1 to 200 and 300 plus day2 to 100 give two
     * records, of two entries and one.
     */
    private fun book(title: String, vararg entries: Pair<Long, Double>) = AccountBooksNewData(
        title, day1, AccountBooksAddData("", "Wedding"),
        entries.groupBy { it.first }.map { (day, list) ->
            AccountBooksItemData(day, list.mapIndexed { i, e -> AccountBooksItemNewData("Guest $i", e.second) }.toMutableList())
        }.toMutableList()
    )

    @Test
    fun receivedTabCountsBooksAndEntries() {
        AccountBookNewViewmodel().apply {
            // Two books with three entries in all across two dated records; the second book has
            // none.
            accountList = mutableListOf(book("Wedding", day1 to 200.0, day1 to 300.0, day2 to 100.0), book("Party"))
            saveAccountList(RuntimeEnvironment.getApplication())
        }
        val fragment = host(AccountBooksReceiveFragment(theme))
        // number counts the books and numberPeople counts the entries across all books: 2 and 3
        // here.
        assertEquals("2", fragment.binding.number.text.toString())
        assertEquals("3", fragment.binding.numberPeople.text.toString())
        assertEquals(2, fragment.binding.recycler.adapter!!.itemCount)
        // the book's row: three entries on two dated records
        val row = fragment.binding.recycler.findViewHolderForAdapterPosition(0) as AccountBooksNewAdapter.NewViewHolder
        assertEquals("3", row.binding.number.text.toString())
        assertEquals("2", row.binding.count.text.toString())

        // its page opens (the position extra shares its key with the page's data, so it reads no book)
        row.binding.expand.click()
        val page = fragment.requireActivity().startedActivity(AccountBooksActivity::class.java)
        assertTrue(page.binding.nullIv.isVisible)
    }

    @Test
    fun bothTabsComeBackWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AccountBooksReceiveFragment(theme))
            .add(android.R.id.content, AccountBooksGiveFragment(theme)).commitNow()
        // Destroys the activity and builds it again, so this checks that the fragment manager
        // brings back both fragments.
        controller.recreate()
        idle()
        assertEquals(2, controller.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun givenGiftsAreGroupedByDate() {
        val fragment = host(AccountBooksGiveFragment(theme))
        // Ann and Cid share day1 but are added apart, with Bob's day2 gift between them.
        fragment.setList(AccountBooksItemNewData("Ann", 50.0), day1)
        fragment.setList(AccountBooksItemNewData("Bob", 80.0), day2)
        fragment.setList(AccountBooksItemNewData("Cid", 20.0), day1)

        // A new view model reads the saved gifts back, so the grouping checked is the stored one
        // rather than the fragment's own list.
        val groups = AccountBookNewViewmodel().apply { getGiveAccountList(RuntimeEnvironment.getApplication()) }.giveAccountList
        assertEquals(listOf(day1, day2), groups.map { it.date })
        assertEquals(listOf("Ann", "Cid"), groups[0].itemData.map { it.name })
        // count shows the number of gifts, 3, not the number of dates, 2.
        assertEquals("3", fragment.binding.count.text.toString())
    }

    @Test
    fun editingABookKeepsItsEntries() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val old = book("Wedding", day1 to 200.0)
        var edited: AccountBooksNewData? = null
        // Opens the dialog on an existing book; the lambda keeps the book the dialog hands back on
        // confirm.
        val dialog = AddAccountBookDialog(activity, theme.themeColor, old) { edited = it }
        dialog.show()
        dialog.binding.titleEt.setText("Wedding of Ann")
        dialog.binding.certain.performClick()

        assertEquals("Wedding of Ann", edited!!.title)
        assertEquals(day1, edited!!.date)
        // Only the title changes; the date and entries carry over from the old book.
        assertEquals(old.dataList, edited!!.dataList)
    }
}
