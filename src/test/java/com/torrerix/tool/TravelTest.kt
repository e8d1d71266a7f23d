/*
 * Exercises the travel ledger, packing list and album widgets, along with the ledger's keypad
 * screen, through their bindings, adapters and dialogs under Robolectric. Stored data is written
 * first through the matching view model. The shown helper then builds a widget, and results are
 * checked both on screen and by reading the store back through a fresh view model or a second
 * widget. Dialogs are found with ShadowDialog.getLatestDialog, so each dialog step has to follow
 * the click that opened that dialog.
 */
package com.torrerix.tool

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.TravelAccountActivity
import com.torrerix.tool.activity.TravelPhotoEditActivity
import com.torrerix.tool.adapter.TravelAccountAdapter
import com.torrerix.tool.adapter.TravelClassificationAdapter
import com.torrerix.tool.adapter.TravelPhotoAdapter
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.dialog.CertainCancelDialog
import com.torrerix.tool.dialog.TravelManifestAddDialog
import com.torrerix.tool.view.TravelAccountItemView
import com.torrerix.tool.view.TravelAccountView
import com.torrerix.tool.view.TravelManifestView
import com.torrerix.tool.view.TravelPhotoView
import com.torrerix.tool.viewmodel.TravelAccountViewmodel
import com.torrerix.tool.viewmodel.TravelPhotoViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The travel widgets. All their lists share one stored slot (the hidden KV key), so a widget over stored
 * data is shown alone in an activity, not on the start page, whose other widgets would read that slot too.
 */
@RunWith(RobolectricTestRunner::class)
class TravelTest {
    /**
     * A getter, so the application is fetched again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Two consecutive days; the ledger and album data list day1 before day2.
     */
    private val day1 = TimeFormatUtils.ymdFormatToTimestamp("2026-05-01")
    private val day2 = TimeFormatUtils.ymdFormatToTimestamp("2026-05-02")

    /**
     * Builds an empty AppCompatActivity through its whole setup and creates the widget with that
     * activity as its context.
     */
    private fun <T : JsonBaseView> shown(theme: String, layOut: Boolean = true, create: (Context) -> T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = create(activity)
        // The theme JSON goes in before onCreate, so the widget already has its colour when it
        // builds its views.
        widget.setDataJson("""{"themeColor": "$theme"}""")
        widget.onCreate()
        // With layOut false the widget is never attached, so its list is never laid out and binds
        // no rows.
        if (layOut) activity.setContentView(widget)
        // Runs the work posted during creation, so the widget's data is in place when the helper
        // returns.
        idle()
        return widget
    }

    // ledger

    private fun openKeypad(): TravelAccountActivity {
        // The ledger widget's add button on the start page must start TravelAccountActivity, which
        // the helper then returns.
        val page = openStartPage().get()
        page.widget<TravelAccountView>().binding.addBt.click()
        return page.startedActivity(TravelAccountActivity::class.java)
    }

    private fun TravelAccountActivity.tile(i: Int) =
        (binding.recycler.findViewHolderForAdapterPosition(i) as TravelClassificationAdapter.ClassificationViewHolder).binding

    private fun TravelAccountActivity.addCategory(name: String): TravelManifestAddDialog {
        // The last tile is the add tile, so a new category ends up in front of it.
        tile(binding.recycler.adapter!!.itemCount - 1).root.click()
        val dialog = ShadowDialog.getLatestDialog() as TravelManifestAddDialog
        dialog.binding.edit.setText(name)
        dialog.binding.certain.click()
        return dialog
    }

    /**
     * getClassificationList fills classificationList from the store, and only the names are kept
     * for comparison.
     */
    private fun storedCategories() =
        TravelAccountViewmodel().apply { getClassificationList(app) }.classificationList.map { it.name }

    private fun storeLedger() = TravelAccountViewmodel().apply {
        // Day one holds two items, 20 + 35 = 55, and day two one item of 15; each day's total is
        // passed in alongside its items.
        accountList = mutableListOf(
            TravelAccountData(day1, 55f, mutableListOf(TravelAccountItemData("", "Taxi", 20f), TravelAccountItemData("", "Lunch", 35f))),
            TravelAccountData(day2, 15f, mutableListOf(TravelAccountItemData("", "Museum", 15f)))
        )
        saveAccountList(app)
    }

    @Test
    fun ledgerShowsEachDayWithItsExpenses() {
        storeLedger()
        val widget = shown("#1677FF") { TravelAccountView(it) }
        // Two stored days give two rows, and the empty image is gone while any data exist.
        assertEquals(2, widget.binding.recycler.adapter!!.itemCount)
        assertEquals(View.GONE, widget.binding.nullIv.visibility)
        // A view holder exists here only because shown laid the widget out.
        val day = (widget.binding.recycler.findViewHolderForAdapterPosition(0) as TravelAccountAdapter.AccountViewHolder).binding
        // Each day's items appear as TravelAccountItemView children of its container, in stored
        // order.
        assertEquals(listOf("Taxi", "Lunch"), day.container.children.map { (it as TravelAccountItemView).binding.tv.text.toString() }.toList())
    }

    @Test
    fun keypadScreenLetsTheUserPickACategory() {
        val screen = openKeypad()
        // Eight category tiles including the add tile, and sixteen keypad keys.
        assertEquals(8, screen.binding.recycler.adapter!!.itemCount)
        assertEquals(16, screen.binding.recyclerInput.adapter!!.itemCount)
        // Tile 6, the last one before the add tile at 7, starts out selected.
        assertEquals(View.VISIBLE, screen.tile(6).select.visibility)
        screen.tile(2).root.click()
        assertEquals(View.VISIBLE, screen.tile(2).select.visibility)
        // Picking tile 2 moves the highlight, so only one tile is marked at a time.
        assertEquals(View.INVISIBLE, screen.tile(6).select.visibility)
    }

    @Test
    fun newCategoryTakesFourLettersAndStandsBeforeTheAddTile() {
        val screen = openKeypad()
        val dialog = screen.addCategory("Souvenirs")
        // "Souvenirs" is cut to four letters, and the counter shows 4 of 4.
        assertEquals("4/4", dialog.binding.textNumber.text.toString())
        assertEquals(9, screen.binding.recycler.adapter!!.itemCount)
        assertEquals("Souv", screen.tile(7).tv.text.toString())
        // The new category takes position 7 both on screen and in the store, which pushes the add
        // tile to 8.
        assertEquals("Souv", storedCategories()[7])
    }

    @Test
    fun onlyACustomCategoryCanBeDeleted() {
        val screen = openKeypad()
        screen.addCategory("Taxi")
        // The built-in tile 6 and the add tile 8 show no close view.
        assertEquals(View.INVISIBLE, screen.tile(6).close.visibility)
        assertEquals(View.INVISIBLE, screen.tile(8).close.visibility)
        // The test selects tile 7 before tapping its close view.
        screen.tile(7).root.click()
        screen.tile(7).close.click()
        assertEquals(8, screen.binding.recycler.adapter!!.itemCount)
        // Removing the custom category brings both the list and the store back to eight entries.
        assertEquals(8, storedCategories().size)
        // the highlight moves to the category before the deleted one, not onto the add tile
        assertEquals(View.VISIBLE, screen.tile(6).select.visibility)
        assertEquals(View.INVISIBLE, screen.tile(7).select.visibility)
    }

    @Test
    fun clearingTheLedgerEmptiesItAndItsStore() {
        storeLedger()
        val widget = shown("#1677FF") { TravelAccountView(it) }
        widget.binding.delete.click()
        (ShadowDialog.getLatestDialog() as CertainCancelDialog).binding.certain.click()
        assertEquals(0, widget.binding.recycler.adapter!!.itemCount)
        assertEquals(View.VISIBLE, widget.binding.nullIv.visibility)
        // Confirming the dialog empties the list, shows the empty image and clears the stored
        // ledger as well.
        assertTrue(TravelAccountViewmodel().apply { getAccountList(app) }.accountList.isEmpty())
    }

    // packing list: its rows stop on their first bind (a colour parsed from a hidden string), so the widget
    // is not laid out, and a row's tap is handed to the adapter's listener as the row would hand it on

    private fun manifest() = shown("#52C41A", layOut = false) { TravelManifestView(it) }

    private fun TravelManifestView.tapRow(position: Int, childId: Int? = null) {
        // A bare View stands in for the tapped row or child. When childId is given, the view
        // carries that id so the child listener can tell which child was hit; without it, the tap
        // counts as a whole-row tap.
        val view = View(context).apply { childId?.let { id = it } }
        if (childId == null) adapter.getOnItemClickListener()!!.onItemClick(adapter, view, position)
        else adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, view, position)
        // Runs the updates the listener posted, so later reads see the changed data.
        idle()
    }

    /**
     * Looked up again on each call, so once a new dialog opens it returns that one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as TravelManifestAddDialog

    private fun TravelManifestView.add(name: String) {
        binding.addBt.click()
        dialog().binding.edit.setText(name)
        dialog().binding.certain.click()
    }

    @Test
    fun packingListStartsWithItsNineItems() {
        val widget = manifest()
        // With nothing stored, the list starts with nine items.
        assertEquals(9, widget.adapter.data.size)
        assertEquals(View.GONE, widget.binding.nullIv.visibility)
    }

    @Test
    fun addedItemGoesOnTopAndIsStored() {
        manifest().add("Passport")
        // A second widget reads the store, so its data reflects what the first widget saved.
        val stored = manifest().adapter.data
        assertEquals(10, stored.size)
        // The new item goes in at index 0, ahead of the nine defaults.
        assertEquals("Passport", stored[0].name)
    }

    @Test
    fun tickingAnItemMarksItPacked() {
        manifest().tapRow(3, R.id.select_iv)
        val stored = manifest().adapter.data
        assertTrue(stored[3].isPlan)
        // Ticking row 3 marks only that item as packed.
        assertEquals(1, stored.count { it.isPlan })
    }

    @Test
    fun renamingAnItemKeepsItsPlace() {
        val widget = manifest()
        widget.add("Passport")
        widget.tapRow(0)
        // A row tap opens the same dialog, filled with the item's name.
        assertEquals("Passport", dialog().binding.edit.text.toString())
        dialog().binding.edit.setText("ID card")
        dialog().binding.certain.click()
        // The renamed item stays at index 0.
        assertEquals("ID card", manifest().adapter.data[0].name)
    }

    @Test
    fun deletingAnItemRemovesIt() {
        val widget = manifest()
        widget.add("Passport")
        widget.tapRow(0)
        // In the dialog opened from a row, the cancel view deletes that item rather than just
        // closing the dialog.
        dialog().binding.cancel.click()
        assertEquals(9, manifest().adapter.data.size)
        assertTrue(manifest().adapter.data.none { it.name == "Passport" })
    }

    @Test
    fun clearingThePackingListEmptiesIt() {
        val widget = manifest()
        widget.binding.delete.click()
        (ShadowDialog.getLatestDialog() as CertainCancelDialog).binding.certain.click()
        assertEquals(View.VISIBLE, widget.binding.nullIv.visibility)
        // The cleared list stays empty when a new widget reads the store.
        assertTrue(manifest().adapter.data.isEmpty())
    }

    // trip albums: entry 0 of the stored list stands for the "new album" tile

    private fun albums(): TravelPhotoView {
        // Stores the tile entry, Lake with two days of 2 and 1 photos, and Alps with no days.
        TravelPhotoViewmodel().apply {
            travelPhotoDataList = mutableListOf(
                TravelPhotoData("", "", "", mutableListOf()),
                TravelPhotoData("Lake", "Annecy", "", mutableListOf(
                    TravelPhotoItemData(day1, mutableListOf("a.png", "b.png")), TravelPhotoItemData(day2, mutableListOf("c.png"))
                )),
                TravelPhotoData("Alps", "Chamonix", "", mutableListOf())
            )
            saveTravelPhotoDataList(app)
        }
        return shown("#13C2C2") { TravelPhotoView(it) }
    }

    private fun TravelPhotoView.tile(i: Int) =
        (binding.recycler.findViewHolderForAdapterPosition(i) as TravelPhotoAdapter.TravelPhotoViewHolder).binding

    @Test
    fun albumCardShowsEachAlbumWithItsPhotoCount() {
        val widget = albums()
        assertEquals(View.GONE, widget.binding.nullIv.visibility)
        // The add button is hidden while albums exist.
        assertEquals(View.GONE, widget.binding.addPhoto.visibility)
        assertEquals(3, widget.binding.recycler.adapter!!.itemCount)
        // Tile 0 is the new-album tile and shows no title.
        assertEquals(View.INVISIBLE, widget.tile(0).title.visibility)
        assertEquals("Lake", widget.tile(1).title.text.toString())
        // The count sums the photos over all days: 2 + 1 = 3.
        assertEquals("3", widget.tile(1).number.text.toString())
        // An album with no days counts 0.
        assertEquals("0", widget.tile(2).number.text.toString())
    }

    @Test
    fun albumWhoseLastDayHasNoPhotosStillShows() {
        TravelPhotoViewmodel().apply {
            travelPhotoDataList = mutableListOf(TravelPhotoData("", "", "", mutableListOf()), TravelPhotoData("Lake", "Annecy", "",
                mutableListOf(TravelPhotoItemData(day1, mutableListOf("a.png")), TravelPhotoItemData(day2, mutableListOf()))))
            saveTravelPhotoDataList(app)
        }
        val widget = shown("#13C2C2") { TravelPhotoView(it) }
        // The empty last day adds nothing, so the count is the first day's 1.
        assertEquals("1", widget.tile(1).number.text.toString())
    }

    @Test
    fun emptyAlbumCardOpensTheNewAlbumScreen() {
        val page = openStartPage().get()
        val widget = page.widget<TravelPhotoView>()
        // With no stored albums, the empty image shows, along with the add button tapped next.
        assertEquals(View.VISIBLE, widget.binding.nullIv.visibility)
        widget.binding.addPhoto.click()
        // The started intent is read from the page's shadow and compared by class name.
        assertEquals(TravelPhotoEditActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun albumTileOpensTheAlbumScreen() {
        val widget = albums()
        widget.tile(1).root.click()
        // The widget's context is the activity built by shown, so its shadow holds the started
        // intent.
        val started = shadowOf(widget.context as AppCompatActivity).nextStartedActivity
        assertEquals(TravelPhotoEditActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun editModeOffersToDeleteAlbumsButNotTheNewTile() {
        val widget = albums()
        widget.binding.edit.click()
        // Edit mode gives every album a close view except the new-album tile.
        assertEquals(View.GONE, widget.tile(0).close.visibility)
        assertEquals(View.VISIBLE, widget.tile(1).close.visibility)
        widget.tile(1).close.click()
        assertEquals(2, widget.binding.recycler.adapter!!.itemCount)
        // Deleting Lake drops the count from 3 to 2 and moves Alps up to position 1.
        assertEquals("Alps", widget.tile(1).title.text.toString())
    }
}
