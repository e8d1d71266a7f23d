/*
 * Exercises the red-packet workshop: its start-page card, the list of finished works and drafts,
 * and the cover editor with its undo and redo history. Works and drafts are stored through
 * RedPacketWorkShopViewmodel, but only once the card is in view. Clicks on the card or a list item
 * start activities, which the tests build from the recorded intent. Editor tests pick a tool,
 * confirm it in that tool's dialog, then press undo or redo. They check the children of the
 * container, view visibility and whether the undo and redo buttons are enabled.
 */
package com.torrerix.tool

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import com.torrerix.component.activity.WidgetPageActivity
import com.torrerix.tool.activity.RedPacketWorkSetActivity
import com.torrerix.tool.activity.RedPacketWorkShopActivity
import com.torrerix.tool.data.RedPacketWorkShopData
import com.torrerix.tool.view.MovableTextStickerView
import com.torrerix.tool.view.RedPacketWorkShopView
import com.torrerix.tool.view.StickerView
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedPacketWorkShopTest {

    /**
     * Only the title is set; the other two fields are blank strings.
     */
    private fun covers(titles: Array<out String>) = titles.map { RedPacketWorkShopData(it, "", "") }

    /**
     * Stores finished covers and drafts as the editor does; the tests store them once the card is in view,
     * as the page's other widgets read the same (hidden) store key when they come into view.
     */
    private fun storeWorks(vararg titles: String) = RedPacketWorkShopViewmodel().run {
        // Adds to the model's list and saves it, so whatever was already stored under the key is
        // replaced.
        workShopList.addAll(covers(titles))
        saveRedPacketWorkShopList(RuntimeEnvironment.getApplication())
    }

    private fun storeDrafts(vararg titles: String) = RedPacketWorkShopViewmodel().run {
        editList.addAll(covers(titles))
        saveEditList(RuntimeEnvironment.getApplication())
    }

    private fun WidgetPageActivity.card() = widget<RedPacketWorkShopView>().binding

    /**
     * The editor that the last click started, created but not shown: showing it attaches its draw panel,
     * which parses a colour from a hidden string (RedPacketDrawView.kt:42).
     */
    private fun Activity.editor(): RedPacketWorkShopActivity {
        // Read from this activity's own shadow, so only intents started by it are seen.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(RedPacketWorkShopActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RedPacketWorkShopActivity::class.java, intent).create().start().resume().get()
    }

    private fun RedPacketWorkSetActivity.openItem(position: Int): RedPacketWorkShopActivity {
        // Uses the child index as the position; this matches the adapter position only while the
        // list is unscrolled.
        binding.recycler.getChildAt(position).click()
        return editor()
    }

    /**
     * A snapshot list, so views removed or re-added later can be checked against it by identity.
     */
    private fun RedPacketWorkShopActivity.container() = binding.container.children.toList()

    @Test
    fun theCardLoadsItsThreeEntryPictures() {
        val card = openStartPage().get().card()
        val pictures = listOf(card.workIv, card.editIv, card.customIv)
        // The pictures may load asynchronously, so the test polls with real sleeps and idling, for
        // at most 5 s.
        val until = System.currentTimeMillis() + 5000
        while (pictures.any { it.drawable == null } && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            idle()
        }
        pictures.forEach { assertNotNull(it.drawable) }
    }

    @Test
    fun myWorksListsTheSavedCovers() {
        val page = openStartPage().get()
        val card = page.card()
        // Stored after card() has scrolled the card into view, so no other widget on the page
        // overwrites the stored works.
        storeWorks("New year", "Spring")
        card.workIv.click()
        val works = page.startedActivity(RedPacketWorkSetActivity::class.java)
        assertEquals(listOf("New year", "Spring"), works.adapter.data.map { it.title })
        // The empty picture is hidden once the list has data.
        assertEquals(View.GONE, works.binding.nullIv.visibility)
    }

    @Test
    fun draftsShowTheEmptyPictureWhenThereAreNone() {
        val page = openStartPage().get()
        page.card().editIv.click()
        val drafts = page.startedActivity(RedPacketWorkSetActivity::class.java)
        assertTrue(drafts.adapter.data.isEmpty())
        assertEquals(View.VISIBLE, drafts.binding.nullIv.visibility)
    }

    @Test
    fun createOpensTheEditorInTheCardsTheme() {
        val page = openStartPage().get()
        page.card().customIv.click()
        val editor = page.editor()
        // A new cover opens editable: the tool layout is visible and the download button is gone.
        assertEquals(View.VISIBLE, editor.binding.layout.visibility)
        assertEquals(View.GONE, editor.binding.downLoad.visibility)
        assertEquals("Undo", editor.binding.back.tv.text.toString())
        assertEquals("Redo", editor.binding.next.tv.text.toString())
        // The save button takes the card's theme colour as its GradientDrawable default colour.
        assertEquals(0xFFE53935.toInt(), (editor.binding.save.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun aWorkOpensReadOnlyWithItsTitle() {
        val page = openStartPage().get()
        val card = page.card()
        storeWorks("New year")
        card.workIv.click()
        val work = page.startedActivity(RedPacketWorkSetActivity::class.java).openItem(0)
        // A finished work opens read-only: download is visible and the tool layout is invisible,
        // so it still keeps its space.
        assertEquals(View.VISIBLE, work.binding.downLoad.visibility)
        assertEquals(View.INVISIBLE, work.binding.layout.visibility)
        assertEquals("New year", work.binding.title.text.toString())
    }

    @Test
    fun aDraftOpensAsAPreview() {
        val page = openStartPage().get()
        val card = page.card()
        storeDrafts("New year", "Spring")
        card.editIv.click()
        val draft = page.startedActivity(RedPacketWorkSetActivity::class.java).openItem(1)
        // A draft opens in preview mode, with the select picture hidden.
        assertEquals(View.VISIBLE, draft.binding.backPreview.visibility)
        assertEquals(View.INVISIBLE, draft.binding.selectIv.visibility)
        assertEquals("Spring", draft.binding.title.text.toString())
    }

    @Test
    fun aWorkSavedToTheGalleryGoesIntoTheMediaStore() {
        val page = openStartPage().get()
        val card = page.card()
        storeWorks("New year")
        card.workIv.click()
        val work = page.startedActivity(RedPacketWorkSetActivity::class.java).openItem(0)
        work.binding.downLoad.click()
        // single() fails unless exactly one insert was made, and that insert must target the
        // shared images collection.
        val inserted = shadowOf(work.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted.uri)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun undoAndRedoTakeBackAndRestoreTextAndSticker() {
        val page = openStartPage().get()
        page.card().customIv.click()
        val editor = page.editor()
        val undo = editor.binding.back.root
        val redo = editor.binding.next.root
        // With an empty history, undo starts disabled.
        assertFalse(undo.isEnabled)
        // The text tool adds its sticker right away; the sticker tool adds its sticker only when
        // confirmed in its dialog.
        editor.binding.text.root.click()
        editor.binding.sticker.root.click()
        editor.binding.stickerViewDialog.binding.click.click()
        // The two newest children, in order: the text sticker, then the image sticker.
        val added = editor.container().takeLast(2)
        assertTrue(added[0] is MovableTextStickerView && added[1] is StickerView)

        // Undo removes the newest action first, so the image sticker goes before the text.
        undo.click()
        assertFalse(added[1] in editor.container())
        undo.click()
        assertFalse(added[0] in editor.container())
        assertFalse(undo.isEnabled)

        redo.click()
        redo.click()
        // Two redos restore the same two view instances in their original order.
        assertEquals(added, editor.container().takeLast(2))
        // Redo is disabled once no undone action remains.
        assertFalse(redo.isEnabled)
    }

    @Test
    fun aNewActionAfterAnUndoDropsTheRedo() {
        val page = openStartPage().get()
        page.card().customIv.click()
        val editor = page.editor()
        editor.binding.effects.root.click()
        editor.binding.effectsViewDialog.binding.click.click()
        assertEquals(View.VISIBLE, editor.binding.effectsView.visibility)

        editor.binding.back.root.click()
        assertEquals(View.GONE, editor.binding.effectsView.visibility)
        // After the undo there is something to redo.
        assertTrue(editor.binding.next.root.isEnabled)

        editor.binding.sticker.root.click()
        editor.binding.stickerViewDialog.binding.click.click()
        // A new action clears the redo history, so redo is disabled again.
        assertFalse(editor.binding.next.root.isEnabled)
    }

    @Test
    fun undoOfTheOnlyStrokeClearsTheDrawing() {
        val page = openStartPage().get()
        page.card().customIv.click()
        val editor = page.editor()
        val canvas = editor.binding.drawView
        canvas.layout(0, 0, 200, 200) // the editor is not shown, so its canvas gets its size here
        editor.binding.draw.root.click()
        // Three touches along a diagonal: down at (20, 20), move to (60, 60), up at (100, 100),
        // since each coordinate is 20 + 40 times the index.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20f + 40 * i, 20f + 40 * i, 0))
        }
        // Confirming the draw dialog records the stroke as one action.
        editor.binding.drawViewDialog.binding.click.click()
        assertTrue(canvas.hasDrawingContent())

        editor.binding.back.root.click()
        // Undoing the only stroke must leave the canvas with no drawing at all.
        assertFalse(canvas.hasDrawingContent())
    }

    @Test
    fun theHistoryKeepsTheLastFiftyActions() {
        val page = openStartPage().get()
        page.card().customIv.click()
        val editor = page.editor()
        // 51 confirmed effects go in, but if the history keeps only 50 then the oldest is dropped;
        // without that cap, 50 undos would leave one action and undo would stay enabled.
        repeat(51) { editor.binding.effectsViewDialog.binding.click.click() }
        repeat(50) { editor.binding.back.root.click() }
        assertFalse(editor.binding.back.root.isEnabled)
    }

    @Test
    fun theDraftListIsReadAgainOnResumeAndHidesTheEmptyPicture() {
        val page = openStartPage().get()
        page.card().editIv.click()
        // Set up before the drafts are stored, so its first read finds no drafts.
        val drafts = Robolectric.buildActivity(RedPacketWorkSetActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        storeDrafts("Spring")
        // Pausing and resuming must make the activity read the stored drafts again.
        drafts.pause().resume()
        assertEquals(listOf("Spring"), drafts.get().adapter.data.map { it.title })
        assertEquals(View.GONE, drafts.get().binding.nullIv.visibility)
    }
}
