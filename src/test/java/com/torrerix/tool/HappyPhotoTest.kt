/*
 * Tests the happy-photo feature: the start-page card, the albums screen, a single album and a
 * timeline day. Screens are opened by clicking through from the card and taking the started
 * activity. Some tests first seed stored albums or timeline days through a fresh view model, the
 * same kind stored() uses to read results back. Adding a photo is checked only as far as a
 * GET_CONTENT image picker being started. Dates are day stamps from CalendarUtil.
 */
package com.torrerix.tool

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.activity.HappyPhotoDetailActivity
import com.torrerix.tool.activity.HappyPhotosActivity
import com.torrerix.tool.adapter.HappyPhotoDateAdapter
import com.torrerix.tool.adapter.HappyPhotoGridAdapter
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.HappyPhotoAddDialog
import com.torrerix.tool.fragment.PhotoTempeFragment
import com.torrerix.tool.view.HappyPhotoView
import com.torrerix.tool.view.HappyPhotosItemView
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HappyPhotoTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val today = CalendarUtil.getFormatTimestamp(System.currentTimeMillis())
    /**
     * Derived from one millisecond before today's stamp; the tests use it as the day before today.
     */
    private val yesterday = CalendarUtil.getFormatTimestamp(today - 1)

    private fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A fresh view model loaded from storage on every call, so asserts see what the screens saved.
     */
    private fun stored() = HappyPhotoViewmodel().apply { getTimePhotosList(context) }

    /**
     * The albums screen, opened from the card. [seed] changes the stored albums after the card is built:
     * the card cannot read albums that hold photos (albums and timeline are stored under one hidden key).
     */
    private fun openAlbums(seed: ((MutableList<HappyPhotoData>) -> Unit)? = null): HappyPhotosActivity {
        val page = openStartPage().get()
        // Clicking more on the card starts the albums screen; any seeding runs after this click
        // and before that screen is taken.
        page.widget<HappyPhotoView>().binding.more.click()
        // getPhotosList loads the albums, the seed edits photosList in place, and savePhotosList
        // writes it back.
        seed?.let { HappyPhotoViewmodel().apply { getPhotosList(context); it(photosList); savePhotosList(context) } }
        return page.startedActivity(HappyPhotosActivity::class.java)
    }

    private fun openAlbum(seed: ((MutableList<HappyPhotoData>) -> Unit)? = null): HappyPhotoDetailActivity {
        val albums = openAlbums(seed)
        // Tile 0 is the add tile, so tile 1 is the first album.
        albums.binding.recycler.item(1).click()
        return albums.startedActivity(HappyPhotoDetailActivity::class.java)
    }

    /**
     * The second day of a two-day timeline, opened from its row on the card. The card alone is resumed (as the
     * page forwards its resume) once the days are stored: the page's other cards read the same hidden key.
     */
    private fun openDay(): HappyPhotoDetailActivity {
        val page = openStartPage().get()
        val card = page.widget<HappyPhotoView>()
        HappyPhotoViewmodel().apply {
            // Two empty days with today first, so row 1 is yesterday's.
            timePhotosList = mutableListOf(HappyPhotoDateData(today, mutableListOf()), HappyPhotoDateData(yesterday, mutableListOf()))
            saveTimePhotosList(context)
        }
        card.onResume()
        // Lets the timeline list lay out its rows before row 1 is read.
        idle()
        card.binding.recyclerTime.item(1).findViewById<View>(R.id.more).click()
        return page.startedActivity(HappyPhotoDetailActivity::class.java)
    }

    private fun assertPickerStarted(activity: Activity) {
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        assertEquals("image/*", intent.type)
    }

    @Test
    fun cardShowsTheAlbumsAndAnEmptyTimeline() {
        val card = openStartPage().get().widget<HappyPhotoView>()
        // Six albums on the card; the first shows the zero-count label, as no photos are stored.
        assertEquals(6, card.adapter.itemCount)
        assertEquals("0张", card.binding.recycler.item(0).findViewById<TextView>(R.id.number).text.toString())
        assertEquals(0, card.binding.recyclerTime.adapter!!.itemCount)
        assertEquals(View.VISIBLE, card.binding.nullIv.visibility)
    }

    @Test
    fun quickAddOpensAPanelOnTheCardThatPicksAPhoto() {
        val page = openStartPage().get()
        val card = page.widget<HappyPhotoView>()
        card.binding.addBt.click()
        val panel = card.requireFragment().childFragmentManager.fragments.filterIsInstance<PhotoTempeFragment>().single()
        assertSame(card, panel.requireView().parent)
        panel.binding.pick.click()
        assertPickerStarted(page)
        panel.binding.close.click()
        assertTrue(card.requireFragment().childFragmentManager.fragments.none { it is PhotoTempeFragment })
    }

    @Test
    fun allAlbumsShowTheAddTileAndTheSixAlbumsOnThePageBackground() {
        val albums = openAlbums()
        // Seven tiles: the add tile plus the six albums.
        assertEquals(7, albums.adapter.itemCount)
        assertTrue(albums.binding.root.background is GradientDrawable)
    }

    @Test
    fun createAnAlbumWithANameSavesItSecond() {
        val albums = openAlbums()
        albums.binding.recycler.item(0).click()
        val dialog = ShadowDialog.getLatestDialog() as HappyPhotoAddDialog
        // Confirming with an empty name keeps the dialog open.
        dialog.binding.certain.click()
        assertTrue(dialog.isShowing)
        // The surrounding spaces are trimmed, so the album is saved as Trip.
        dialog.binding.nameEt.setText(" Trip ")
        dialog.binding.certain.click()
        assertFalse(dialog.isShowing)
        // The adapter and storage agree: the new album sits at index 1 in both, and storage grows
        // from 7 to 8 entries.
        assertEquals("Trip", albums.adapter.data[1].name)
        assertEquals(8, stored().photosList.size)
        assertEquals("Trip", stored().photosList[1].name)
    }

    @Test
    fun deleteAnAlbumFromEditMode() {
        val albums = openAlbums()
        albums.binding.edit.click()
        albums.binding.recycler.item(1).findViewById<View>(R.id.delete).click()
        (ShadowDialog.getLatestDialog() as AccountBooksDeleteDialog).binding.certain.click()
        // Confirming the delete of album 1 drops both the screen and storage from 7 to 6.
        assertEquals(6, albums.adapter.itemCount)
        assertEquals(6, stored().photosList.size)
    }

    @Test
    fun anAlbumTileOpensTheAlbum() {
        val album = openAlbum()
        assertTrue(album.binding.recycler.adapter is HappyPhotoGridAdapter)
        // A new album has no photos, so the empty image shows.
        assertEquals(View.VISIBLE, album.binding.nullIv.visibility)
    }

    @Test
    fun addToAnAlbumPicksAPhoto() {
        val album = openAlbum()
        album.binding.addBt.click()
        assertPickerStarted(album)
    }

    @Test
    fun editModeOfAnAlbumShowsDeleteOnItsPhotos() {
        // Every album gets one photo for today, so the opened album has a row to edit.
        val album = openAlbum { list -> list.forEach { it.photoList.add(HappyPhotoDateData(today, mutableListOf("file:///a.png"))) } }
        album.binding.edit.click()
        // The row's container holds that day's photo views.
        val photo = album.binding.recycler.item(0).findViewById<FlexboxLayout>(R.id.container).getChildAt(0)
        assertEquals(View.VISIBLE, (photo as HappyPhotosItemView).binding.delete.visibility)
        // Adding is disabled while editing.
        assertFalse(album.binding.addBt.isEnabled)
    }

    @Test
    fun aTimelineRowOpensItsDay() {
        val day = openDay()
        // The title is yesterday's date, the day of timeline row 1.
        assertEquals(TimeFormatUtils.getFormatDateYMD(yesterday), day.binding.title.text.toString())
        assertTrue(day.binding.recycler.adapter is HappyPhotoDateAdapter)
        assertEquals(View.VISIBLE, day.binding.nullIv.visibility)
    }

    @Test
    fun addToADayPicksAPhoto() {
        val day = openDay()
        day.binding.addBt.click()
        assertPickerStarted(day)
    }

    @Test
    fun aDayInEditModeShowsDeleteAndLeavesTheTimelineOnBackWhenEmpty() {
        val day = openDay()
        day.binding.edit.click()
        // isVis is the adapter's edit flag, turned on by the edit click.
        assertTrue((day.binding.recycler.adapter as HappyPhotoDateAdapter).isVis)
        day.binding.back.click()
        assertTrue(day.isFinishing)
        // Back from an empty day finishes the screen and removes that day, leaving only today.
        assertEquals(listOf(today), stored().timePhotosList.map { it.date })
    }

    @Test
    fun albumTilesCountPhotosOfAllDaysAndOnlyMiddleAlbumsCanBeDeleted() {
        // A taller screen so all seven tiles are laid out and can be read by position.
        RuntimeEnvironment.setQualifiers("+h800dp")
        val albums = openAlbums { it[1].photoList.addAll(listOf(
            HappyPhotoDateData(today, mutableListOf("file:///a.png", "file:///b.png")),
            HappyPhotoDateData(yesterday, mutableListOf("file:///c.png"))
        )) }
        // The tile count sums the photos of all days: 2 + 1 = 3.
        assertEquals("3", albums.binding.recycler.item(1).findViewById<TextView>(R.id.number).text.toString())
        albums.binding.edit.click()
        val badges = (0 until albums.adapter.itemCount).map { albums.binding.recycler.item(it).findViewById<View>(R.id.delete).visibility }
        // Edit mode shows delete on the five middle albums only; the add tile at 0 and the last
        // tile at 6 stay without it.
        assertEquals(listOf(View.GONE) + List(5) { View.VISIBLE } + View.GONE, badges)
    }

    @Test
    fun anAlbumShowsItsPhotosGroupedByDay() {
        val album = openAlbum { list -> list.forEach { it.photoList.addAll(listOf(
            HappyPhotoDateData(today, mutableListOf("file:///a.png", "file:///b.png")),
            HappyPhotoDateData(yesterday, mutableListOf()),
            HappyPhotoDateData(CalendarUtil.getFormatTimestamp(yesterday - 1), mutableListOf("file:///c.png"))
        )) } }
        // Three days are seeded, newest first: today, yesterday and the day before.
        val rows = (0..2).map { album.binding.recycler.item(it) }
        assertEquals(
            TimeFormatUtils.getFormatDateYMD(today) + " " + TimeFormatUtils.getWeek(today),
            rows[0].findViewById<TextView>(R.id.date).text.toString()
        )
        // Two, zero and one photos per day, and the empty day's row is also GONE.
        assertEquals(listOf(2, 0, 1), rows.map { it.findViewById<FlexboxLayout>(R.id.container).childCount })
        assertEquals(View.GONE, rows[1].visibility)
    }
}
