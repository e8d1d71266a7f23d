/*
 * Checks the countdown feature at two levels. The view model changes a list the caller owns and
 * publishes it as Gson JSON, on a separate LiveData for each action. The adapter binds rows into a
 * real RecyclerView hosted in a bare Activity.
 */
package com.torrerix.tool

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.tool.adapter.CountDownAdapter
import com.torrerix.tool.data.CountDownData
import com.torrerix.tool.data.CountDownViewData
import com.torrerix.tool.viewmodel.CountDownViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountDownTest {

    @Test
    fun viewModelPublishesTheListAfterEachChange() {
        val viewModel = CountDownViewModel()
        val list = mutableListOf<CountDownData>()
        // Both saves append to the same list, so the saved view's value is the JSON of both
        // entries in order.
        viewModel.saveCountDown("Trip", "2030-01-01", "beach", list)
        viewModel.saveCountDown("Exam", "2029-06-07", "", list)
        assertEquals(Gson().toJson(list), viewModel.saveCountDownView.value)
        // Index 0 is edited in place, so the list itself is checked as well as its published JSON.
        viewModel.saveEditCountDownItem("Trip", "2030-02-01", "mountains", list, 0)
        assertEquals(CountDownData("Trip", "2030-02-01", "mountains"), list[0])
        assertEquals(Gson().toJson(list), viewModel.editCountDownView.value)
        // Removing index 1 leaves only the edited trip, which the delete LiveData carries as a
        // one-element JSON array.
        viewModel.deleteCountDownItem(1, list)
        assertEquals(Gson().toJson(listOf(CountDownData("Trip", "2030-02-01", "mountains"))), viewModel.deleteCountDownView.value)
    }

    @Test
    fun adapterShowsEachCountdownWithItsCountInTheThemeColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The JSON sets only the theme colour, which the count text is then expected to use.
        val viewData = Gson().fromJson("""{"themeColor": "#13C2C2"}""", CountDownViewData::class.java)
        val adapter = CountDownAdapter(viewData)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setList(listOf(CountDownData("Trip", "2030-01-01", "")))
        // Lets the RecyclerView lay out the posted list before its first child is read.
        idle()
        val row = list.getChildAt(0)
        assertEquals("Trip", row.findViewById<TextView>(R.id.countDownTitle).text.toString())
        // Only the ending is checked, so any label the adapter puts before the date does not
        // matter.
        assertTrue(row.findViewById<TextView>(R.id.countDownTipDate).text.endsWith("2030-01-01"))
        assertEquals(Color.parseColor("#13C2C2"), row.findViewById<TextView>(R.id.countDown).currentTextColor)
    }
}
