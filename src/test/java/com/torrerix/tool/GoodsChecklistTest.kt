/*
 * Tests the goods checklist: the start-page widget and the checklist screen opened from it. On
 * that screen, rows are added, named and priced, saved with a title and note, and ticked to update
 * progress and payout. Screens are reached by clicking on the page and then taking the started
 * activity. Saved checklists are read back through a fresh view model.
 */
package com.torrerix.tool

import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.WidgetPageActivity
import com.torrerix.tool.activity.GoodsCheckListActivity
import com.torrerix.tool.adapter.GoodsChecklistItemAdapter
import com.torrerix.tool.view.GoodsChecklistView
import com.torrerix.tool.viewmodel.GoodsCheckListViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoodsChecklistTest {

    private fun WidgetPageActivity.openChecklistScreen(): GoodsCheckListActivity {
        widget<GoodsChecklistView>().getBinding().addChecklist.click()
        // the checklist screen wants a taller screen than the page's
        RuntimeEnvironment.setQualifiers("+h800dp")
        return startedActivity(GoodsCheckListActivity::class.java)
    }

    private fun GoodsCheckListActivity.addRow(name: String, number: String?, price: String?): GoodsChecklistItemAdapter.ItemViewHolder {
        // the add button ignores a second click within 500 ms
        Thread.sleep(510)
        binding.addChecklist.click()
        // Position 0 is read right after adding, so the new row is expected at the top of the
        // list.
        val row = binding.recycler.findViewHolderForAdapterPosition(0) as GoodsChecklistItemAdapter.ItemViewHolder
        row.binding.itemName.setText(name)
        // A null number or price leaves that field as the new row has it, which the rope row in
        // the ticking test relies on.
        number?.let { row.binding.itemNumber.setText(it) }
        price?.let { row.binding.itemMoney.setText(it) }
        return row
    }

    private fun storedChecklists() =
        GoodsCheckListViewmodel().apply { getGoodsCheckList(RuntimeEnvironment.getApplication()) }.goodsCheckList

    @Test
    fun startPageShowsTheChecklistWidget() {
        val widget = openStartPage().get().widget<GoodsChecklistView>()
        assertTrue(widget.isShown)
        assertEquals(View.VISIBLE, widget.getBinding().nullIv.visibility)
        assertEquals("#FF7A45", widget.getData().themeColor)
    }

    @Test
    fun createChecklistSavesItWithItsRows() {
        val screen = openStartPage().get().openChecklistScreen()
        screen.addRow("Tent", "1", "300")
        screen.binding.title.setText("Camping")
        screen.binding.informationEt.setText("Weekend trip")
        screen.binding.save.click()

        assertTrue(screen.isFinishing)
        with(storedChecklists().single()) {
            assertEquals("Camping", title)
            assertEquals("Weekend trip", information)
            assertEquals("Tent", items[0].name)
            // Number and money come back as numbers, parsed from the texts 1 and 300.
            assertEquals(1, items[0].number)
            assertEquals(300, items[0].money)
        }
    }

    @Test
    fun saveNeedsTitleAndNote() {
        val screen = openStartPage().get().openChecklistScreen()
        screen.binding.title.setText("Camping")
        screen.binding.save.click()
        // A title alone does not finish the screen, nor does a note alone, and nothing is stored
        // after either.
        assertFalse(screen.isFinishing)
        screen.binding.title.setText("")
        screen.binding.informationEt.setText("Weekend trip")
        screen.binding.save.click()
        assertFalse(screen.isFinishing)
        assertTrue(storedChecklists().isEmpty())
    }

    @Test
    fun tickingItemsShowsProgressAndPayoutOverBudget() {
        val screen = openStartPage().get().openChecklistScreen()
        val rope = screen.addRow("Rope", null, "7")
        val gas = screen.addRow("Gas", "2", "15")
        // Two rows, none ticked yet.
        assertEquals("0/2", screen.binding.progressEt.text.toString())

        gas.binding.click.performClick()
        assertEquals("1/2", screen.binding.progressEt.text.toString())
        // Payout is quantity times price over ticked rows: 2 × 15 = 30.
        assertEquals("30", screen.binding.payoutOutEt.text.toString())
        // a row with no quantity is ticked but not paid out
        rope.binding.click.performClick()
        assertEquals("2/2", screen.binding.progressEt.text.toString())
        assertEquals("30", screen.binding.payoutOutEt.text.toString())

        // A budget of 20 puts the payout of 30 over budget, which shows in the theme colour
        // #FF7A45.
        screen.binding.totalBudgetEt.setText("20")
        // The typed budget is written straight into the checklist at the screen's position.
        assertEquals(20, screen.viewmodel.goodsCheckList[screen.position].budget)
        assertEquals(Color.parseColor("#FF7A45"), screen.binding.payoutOutEt.currentTextColor)
    }
}
