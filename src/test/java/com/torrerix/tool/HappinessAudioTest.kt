/*
 * Tests the happiness plan and words widgets and the audio widget against a local AppServer, whose
 * address is stored under component.host before each test. Plan tests add plans through the
 * widget's dialog and read titles from the widget's rows and from storage. Split-data requests
 * post into a LiveData observed forever, and waitUntil idles the main looper until an answer
 * lands. Audio tests reach the widget's private ExoPlayer by reflection to check playback. The
 * timer dialog is checked for its minute bounds.
 */
package com.torrerix.tool

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.torrerix.component.activity.WidgetPageActivity
import com.torrerix.tool.adapter.AudioAdapter
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.data.HappinessWordsData
import com.torrerix.tool.dialog.HappinessPlanDialog
import com.torrerix.tool.dialog.WhiteNoiseTimeDialog
import com.torrerix.tool.view.AudioView
import com.torrerix.tool.view.HappinessPlanItemView
import com.torrerix.tool.view.HappinessPlanView
import com.torrerix.tool.view.HappinessWordsView
import com.torrerix.tool.viewmodel.HappinessViewmodel
import com.torrerix.tool.viewmodel.JsonToolViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class HappinessAudioTest {

    /**
     * A var so a test can stop this server and start another with different routes; stopServer
     * stops whichever is current.
     */
    private var server = AppServer()

    @Before
    fun startServer() {
        System.setProperty("component.host", server.start())
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds (a server answer comes in on another thread). */
    private fun waitUntil(done: () -> Boolean) {
        // Gives up after five seconds with an IllegalStateException from check.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeps before idling so answers posted from other threads have time to reach the
            // looper.
            Thread.sleep(10)
            idle()
        }
    }

    private fun HappinessPlanView.titles() =
        (0 until binding.layout.childCount).map { (binding.layout.getChildAt(it) as HappinessPlanItemView).binding.title.text.toString() }

    /** The plans stored, as the widget loads them (the page is not reopened: the other lists share the slot). */
    private fun storedPlans() = HappinessViewmodel().apply { getHappinessDataList(RuntimeEnvironment.getApplication()) }
        .getHappinessDataList().map { it.title }

    private fun WidgetPageActivity.addPlan(text: String): HappinessPlanView {
        val widget = widget<HappinessPlanView>()
        widget.binding.add.click()
        val dialog = ShadowDialog.getLatestDialog() as HappinessPlanDialog
        dialog.binding.edit.setText(text)
        dialog.binding.certain.click()
        // The confirm click closes the dialog once it has taken the text.
        assertFalse(dialog.isShowing)
        return widget
    }

    @Test
    fun planListShowsThreeDefaultPlansWhenNoneIsStored() {
        val widget = openStartPage().get().widget<HappinessPlanView>()
        // Three rows appear with nothing stored, and the empty-state image stays hidden.
        assertEquals(3, widget.titles().size)
        assertEquals(View.GONE, widget.binding.nullIv.visibility)
    }

    @Test
    fun addedPlanComesFirstAndIsKept() {
        assertEquals("Picnic", openStartPage().get().addPlan("Picnic").titles().first())
        assertEquals("Picnic", storedPlans().first())
        // Four stored: the added plan first, then the three defaults.
        assertEquals(4, storedPlans().size)
    }

    @Test
    fun editModeShowsTheDeleteBadgesAndDeletesAnAddedPlan() {
        val widget = openStartPage().get().addPlan("Picnic")
        widget.binding.edit.click()
        // Edit mode hides the add button but keeps its space, as INVISIBLE.
        assertEquals(View.INVISIBLE, widget.binding.add.visibility)
        val row = widget.binding.layout.getChildAt(0) as HappinessPlanItemView
        assertEquals(View.VISIBLE, row.binding.close.visibility)
        row.binding.close.click()
        // Back to the three defaults after deleting the added plan at row 0.
        assertEquals(3, widget.titles().size)
        assertFalse("Picnic" in widget.titles() || "Picnic" in storedPlans())
    }

    /** The page hands a widget without data JSON a blank string: the widgets keep their defaults. */
    @Test
    fun wordsAndPlanWidgetsTakeBlankDataJson() {
        val page = openStartPage().get()
        assertEquals("", HappinessWordsView(page).apply { setDataJson("") }.data.title)
        assertEquals("", HappinessPlanView(page).apply { setDataJson(" ") }.data.happinessUrl)
    }

    private fun <T> split(type: Class<T>): List<T>? {
        // The view model posts the split answer to this LiveData, and every posted value, null
        // included, is collected.
        val liveData = MutableLiveData<List<T>>()
        val answers = mutableListOf<List<T>?>()
        liveData.observeForever { answers.add(it) }
        // Page 1 with a page size of 100 for the data code happiness-words, parsed into the given
        // type.
        JsonToolViewModel().requestSplitData("happiness-words", 1, 100, type, liveData)
        waitUntil { answers.isNotEmpty() }
        // single fails if more or fewer than one answer came, so exactly one post per request is
        // expected.
        return answers.single()
    }

    /** The words widget's request (its data code, page 1 of 100) brings the categories of the server's file. */
    @Test
    fun wordCategoriesComeFromTheServer() {
        // Rows with a blank type are dropped, so only the named categories are compared.
        val categories = split(HappinessWordsData::class.java)!!.filter { it.type.isNotEmpty() }
        assertEquals(listOf("Small joys", "Kind words", "Good days"), categories.map { it.type })
        assertEquals(3, categories[1].words.size)
    }

    @Test
    fun splitResponseWithoutRecordsOrWithAnErrorCodeGivesNull() {
        server.stop()
        // A route answering 200 with a data object that has no records; the split result is null.
        server = AppServer(listOf(AppServer.Route { _, _ -> 200 to """{"data": {}}""" }))
        System.setProperty("component.host", server.start())
        assertNull(split(HappinessWordsData::class.java))
        server.stop()
        // An empty route list covers the error-code case, which also yields null.
        server = AppServer(listOf())
        System.setProperty("component.host", server.start())
        assertNull(split(HappinessWordsData::class.java))
    }

    private fun audioWidget(): AudioView {
        val widget = openStartPage().get().widget<AudioView>()
        // The list is filled once the server answers, so a non-empty adapter marks the load as
        // done.
        waitUntil { widget.adapter.data.isNotEmpty() }
        return widget
    }

    /** The request carries only the page size: the audio list gets every record, the word categories as blank rows. */
    @Test
    fun audioListComesFromTheServer() {
        val titles = audioWidget().adapter.data.map(AudioData::title)
        assertEquals(listOf("Rain", "Waves", "Forest", "", "", ""), titles)
    }

    @Test
    fun playButtonPlaysTheRowAndPausesItOnASecondClick() {
        val widget = audioWidget()
        // exoplayer is private, so it is read by reflection; renaming that field breaks this test.
        val player = AudioView::class.java.getDeclaredField("exoplayer").apply { isAccessible = true }.get(widget) as ExoPlayer
        val row = { i: Int -> widget.binding.recycler.findViewHolderForAdapterPosition(i) as AudioAdapter.AudioViewHolder }
        row(1).binding.playIv.click()
        // The first click selects row 1, moves the player to media item 1 and sets it to play.
        assertEquals(1, widget.adapter.selectPosition)
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)
        row(1).binding.playIv.click()
        // A second click on the same row clears the selection to -1 and pauses.
        assertEquals(-1, widget.adapter.selectPosition)
        assertFalse(player.playWhenReady)
    }

    @Test
    fun whiteNoiseTimerStaysWithinOneToThirtyMinutes() {
        var set = 0
        val dialog = WhiteNoiseTimeDialog(openStartPage().get(), 30) { set = it }
        dialog.show()
        // From 30, the plus click stays at 30, the upper bound, and the two minus clicks give 28.
        dialog.binding.btnPlus.click()
        dialog.binding.btnMinus.click()
        dialog.binding.btnMinus.click()
        assertEquals("28", dialog.binding.tvMinute.text.toString())
        dialog.binding.btnConfirm.click()
        // Confirm passes the minutes to the callback and closes the dialog.
        assertEquals(28, set)
        assertFalse(dialog.isShowing)
    }
}
