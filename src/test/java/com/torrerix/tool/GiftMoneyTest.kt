/*
 * Tests the gift-money widget on the start page. Its add button opens a send-or-receive dialog,
 * whose send choice closes the dialog and starts the record screen. Its total button starts the
 * totals screen. Its search filters three stored records by amount or by name.
 */
package com.torrerix.tool

import com.torrerix.tool.activity.GiftMoneyAddOrEditActivity
import com.torrerix.tool.activity.GiftMoneyTotalActivity
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.dialog.SendOrReceiveDialog
import com.torrerix.tool.view.GiftMoneyView
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GiftMoneyTest {

    @Test
    fun addOpensTheRecordScreenForASentGift() {
        val page = openStartPage().get()
        page.widget<GiftMoneyView>().binding.add.click()
        val dialog = ShadowDialog.getLatestDialog() as SendOrReceiveDialog
        dialog.binding.send.click()
        assertFalse(dialog.isShowing)
        // nextStartedActivity takes the intent the page started; its component class name
        // identifies the screen opened.
        assertEquals(GiftMoneyAddOrEditActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun totalOpensTheYearlyTotals() {
        val page = openStartPage().get()
        page.widget<GiftMoneyView>().binding.total.click()
        assertEquals(GiftMoneyTotalActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** The widget, not laid out, over three stored records: search filters its list. */
    private fun search(text: String): List<String> {
        val context = RuntimeEnvironment.getApplication()
        // Amounts 200, 2000 and 20 let a search for 200 tell a whole-amount match from a substring
        // match.
        val records = listOf("Li Lei" to "200", "Han Meimei" to "2000", "Lily" to "20")
            .map { (name, amount) -> GiftMoneyData(true, "", name, "", amount, "", "", "") }
        // Records are stored before the widget is created, so the later onCreate and onResume load
        // them.
        GiftMoneyViewModel().saveList(context, records.toMutableList())
        val widget = GiftMoneyView(context)
        widget.setDataJson("""{"themeColor": "#F5222D", "docColor": "#FFF1F0"}""")
        widget.onCreate()
        // The widget is not on a page here, so its lifecycle calls are made directly, in
        // create-then-resume order.
        widget.onResume()
        widget.binding.edit.setText(text)
        widget.binding.research.performClick()
        return widget.adapter.data.map { it.name }
    }

    @Test
    fun searchByDigitsMatchesTheWholeAmount() {
        // 2000 also contains 200 yet is left out, so digits match the amount exactly.
        assertEquals(listOf("Li Lei"), search("200"))
    }

    @Test
    fun searchByNameMatchesPartOfItIgnoringCase() {
        // "li" finds Li Lei and Lily but not Han Meimei, in stored order.
        assertEquals(listOf("Li Lei", "Lily"), search("li"))
    }
}
