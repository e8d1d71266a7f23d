/*
 * Drives the red-packet reminder, template, category and cover-strip widgets the way a user would,
 * either on the start page or hosted alone. It checks the stored reminders and cover lists, and
 * which activity a tap starts. Reminders are written through RedPacketRemainViewmodel before a
 * widget is built, so the widget starts from exactly that list. Tests then read the store back
 * with a fresh model to see what saves and deletes did. Dialogs are fetched with
 * ShadowDialog.getLatestDialog right after the click that opens them, so each lookup returns that
 * dialog.
 */
package com.torrerix.tool

import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.dialog.HMSPickerDialog
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.activity.HorizontalRedPacketActivity
import com.torrerix.tool.activity.RedPacketRemainActivity
import com.torrerix.tool.adapter.RedBagChooseAdapter
import com.torrerix.tool.adapter.RedPacketRemainAdapter
import com.torrerix.tool.adapter.RedPacketTemplateAdapter
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.data.RedPacketRemainData
import com.torrerix.tool.dialog.RedPacketEditDialog
import com.torrerix.tool.dialog.RedPacketIvSelectDialog
import com.torrerix.tool.view.HorizontalRedPacketView
import com.torrerix.tool.view.RedPacketClassificationView
import com.torrerix.tool.view.RedPacketRemainView
import com.torrerix.tool.view.RedPacketTemplateView
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * All built-in covers in one list, in the map's iteration order; tests index into it and
     * compare whole lists, so they depend on that order matching what the adapters and models
     * produce.
     */
    private val covers = RedPacketData.redPacketCover.values.flatten()
    /**
     * 86,400,000 ms is 24 hours ahead, so a reminder at this time is always upcoming while the
     * test runs.
     */
    private val tomorrow = System.currentTimeMillis() + 86_400_000L

    /**
     * Uses a fresh model each time, so the result reflects what was persisted rather than any
     * widget's in-memory list.
     */
    private fun storedReminders() = RedPacketRemainViewmodel().getRedPackRemainList(context)

    /** The reminder widget over stored reminders, hosted alone: every widget's store shares one key. */
    private fun reminderWidget(vararg reminders: RedPacketRemainData): RedPacketRemainView {
        // With no reminders passed, an empty list is saved, which wipes whatever an earlier action
        // stored under the shared key.
        RedPacketRemainViewmodel().apply { redPackRemainList = reminders.toMutableList() }.saveRedPackRemainList(context)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = RedPacketRemainView(host)
        // The data JSON must be set before onCreate; this theme colour reappears later as
        // 0xFFE53935 on the cover page's save button.
        widget.setDataJson("""{"themeColor": "#E53935"}""")
        widget.onCreate()
        // Attaching and idling lets the recycler lay out its rows, which row() needs.
        host.setContentView(widget)
        idle()
        return widget
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the cast
     * then throws, so callers only ask for rows already on screen.
     */
    private fun RedPacketRemainView.row(i: Int) =
        (binding.recycler.findViewHolderForAdapterPosition(i) as RedPacketRemainAdapter.RedPacketRemainViewHolder).binding

    @Test
    fun addFormTakesNameDateTimeAndCover() {
        val page = openStartPage().get()
        val form = page.widget<RedPacketRemainView>().binding.editView
        form.binding.nameEt.setText("New year")
        // Each field opens its own picker; it is fetched and confirmed right away, before another
        // dialog becomes the latest.
        form.binding.timeDateEt.click()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }.getButton(BUTTON_POSITIVE).click()
        form.binding.timeTimeEt.click()
        (ShadowDialog.getLatestDialog() as HMSPickerDialog).getButton(BUTTON_POSITIVE).click()
        form.binding.bgEt.click()
        val picker = ShadowDialog.getLatestDialog() as RedPacketIvSelectDialog
        // Chooses the fourth cover; the assertion below expects covers[3], so the picker's order
        // must match the flattened built-in list.
        picker.binding.recycler.findViewHolderForAdapterPosition(3)!!.itemView.click()

        assertEquals("2030-01-15", form.binding.timeDateEt.text.toString())
        // The picker's default time is accepted, so only the hours:minutes:seconds shape is
        // checked, with no zero padding required.
        assertTrue(form.binding.timeTimeEt.text.matches(Regex("\\d+:\\d+:\\d+")))
        assertFalse(picker.isShowing)
        assertEquals(covers[3], form.remainData.cover)
        // isShown is true only if the view and all its ancestors are visible and attached.
        assertTrue(form.binding.cover.isShown && form.binding.deleteCover.isShown)
    }

    @Test
    fun saveRefusesAFormThatLacksAField() {
        // Three save attempts, each missing one part: the first has no cover, the second has its
        // cover removed with the delete button, and the third has an empty name.
        val form = reminderWidget().binding.editView
        form.binding.nameEt.setText("New year")
        form.binding.timeDateEt.text = "2030-01-15"
        form.binding.timeTimeEt.text = "8:0:0"
        form.binding.save.click()
        // Sets the cover directly, skipping the picker dialog.
        form.setRedPacketCover(covers[0])
        form.binding.deleteCover.click()
        form.binding.save.click()
        form.setRedPacketCover(covers[0])
        form.binding.nameEt.setText("")
        form.binding.save.click()
        // None of the three attempts may write, and reminderWidget() started the store empty.
        assertTrue(storedReminders().isEmpty())
    }

    @Test
    fun listShowsEachReminderAndTheTimeOfThoseToCome() {
        val past = System.currentTimeMillis() - 86_400_000L
        val widget = reminderWidget(
            RedPacketRemainData("Wedding", tomorrow, covers[2], "Cousin", 1),
            RedPacketRemainData("Birthday", past, covers[4], "Mum", 2)
        )
        with(widget.row(0)) {
            // endsWith allows the row to put a prefix before the reminder's name.
            assertTrue(title.text.endsWith("Wedding"))
            assertEquals("Cousin", statement.text.toString())
            // The upcoming reminder shows its date and time joined by two spaces.
            assertTrue(remainDate.text.contains(TimeFormatUtils.getFormatDateYMD(tomorrow) + "  " + TimeFormatUtils.timestampFormatTimeToHMS(tomorrow)))
        }
        with(widget.row(1)) {
            assertEquals("Mum", statement.text.toString())
            // A reminder whose time has passed must not show its date.
            assertFalse(remainDate.text.contains(TimeFormatUtils.getFormatDateYMD(past)))
        }
    }

    @Test
    fun tappingAReminderOpensItFilledInForEditing() {
        val widget = reminderWidget(RedPacketRemainData("Wedding", tomorrow, covers[2], "Cousin", 1))
        widget.row(0).root.click()
        val dialog = ShadowDialog.getLatestDialog() as RedPacketEditDialog
        idle()
        with(dialog.binding.editView.binding) {
            assertEquals("Wedding", nameEt.text.toString())
            assertEquals(TimeFormatUtils.getFormatDateYMD(tomorrow), timeDateEt.text.toString())
            assertEquals("Cousin", otherEt.text.toString())
            // Opened for editing, the form shows the dialog's own save button and hides the form's
            // normal save.
            assertTrue(cover.isShown && dialogSave.isShown && !save.isShown)
        }
        dialog.binding.editView.binding.dialogCancel.click()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun deleteFromTheRowOrTheEditDialogRemovesThatReminderAndItsCalendarEvent() {
        // Kept as an object so the final check can compare it against the one reminder left.
        val keep = RedPacketRemainData("Wedding", tomorrow, covers[2], "", 1)
        val widget = reminderWidget(
            RedPacketRemainData("Birthday", tomorrow, covers[4], "", 2), keep,
            RedPacketRemainData("Festival", tomorrow, covers[6], "", 3)
        )
        // Row 0 is Birthday; deleting it leaves the other two in their stored order.
        widget.row(0).deleteLayout.click()
        assertEquals(listOf("Wedding", "Festival"), storedReminders().map { it.name })
        // After that removal, row 1 is Festival, which is deleted through its edit dialog.
        widget.row(1).root.click()
        (ShadowDialog.getLatestDialog() as RedPacketEditDialog).binding.delete.click()
        // Compared with equals against the reminder that was saved, so the survivor must match it
        // field by field as equals defines.
        assertEquals(listOf(keep), storedReminders())
        assertEquals(1, widget.binding.recycler.adapter!!.itemCount)
        // ShadowContentResolver records every delete call; selectionArgs[0] holds the reminder's
        // name, so there must be one calendar delete per removed reminder, in order.
        val deleted = shadowOf((widget.context as AppCompatActivity).contentResolver).deleteStatements
        assertEquals(listOf("Birthday", "Festival"), deleted.map { it.selectionArgs[0] })
    }

    @Test
    fun tappingAReminderCoverOpensTheCoverPage() {
        val widget = reminderWidget(RedPacketRemainData("Wedding", tomorrow, covers[2], "", 1))
        widget.row(0).icon.click()
        val page = (widget.context as AppCompatActivity).startedActivity(RedPacketRemainActivity::class.java)
        // The widget's theme colour must reach the cover page as the default colour of its save
        // button's GradientDrawable.
        assertEquals(0xFFE53935.toInt(), (page.binding.save.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun templateShowsTheBuiltInCoversAndNoOwnCoversYet() {
        val widget = openStartPage().get().widget<RedPacketTemplateView>()
        // Compared as sets, so the order of the built-in covers and any repeats do not matter.
        assertEquals(covers.toSet(), (widget.binding.recyclerview.adapter as RedPacketTemplateAdapter).data.toSet())
        // The second list holds the user's own covers; with none stored it is empty and the empty
        // picture is shown.
        assertEquals(0, widget.binding.recyclerview2.adapter!!.itemCount)
        assertTrue(widget.binding.nullIv.isShown)
    }

    @Test
    fun templateCoverUploadAndMoreOpenTheCoverPage() {
        val page = openStartPage().get()
        val widget = page.widget<RedPacketTemplateView>()
        // Four entry points: the first template cover, play, more and more2. startedActivity
        // consumes each started intent and throws if it names another class, so each click is
        // checked on its own.
        for (entry in listOf(widget.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView,
                widget.binding.play, widget.binding.more, widget.binding.more2)) {
            entry.click()
            page.startedActivity(RedPacketRemainActivity::class.java)
        }
    }

    @Test
    fun categoriesShowAndOpenTheCoverPage() {
        val page = openStartPage().get()
        val widget = page.widget<RedPacketClassificationView>()
        // One category item per entry in RedPacketData.icon.
        assertEquals(RedPacketData.icon.size, widget.adapter.itemCount)
        widget.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.click()
        page.startedActivity(RedPacketRemainActivity::class.java)
    }

    @Test
    fun stripShowsItsCoversAndOpensACoverOrTheList() {
        val page = openStartPage().get()
        val widget = page.widget<HorizontalRedPacketView>()
        assertEquals("Red packet covers", widget.binding.title.text.toString())
        assertEquals(4, widget.binding.recycler.adapter!!.itemCount)
        widget.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.click()
        // nextStartedActivity removes the intent it returns, so the second read below sees only
        // the intent from the up button.
        assertEquals(HorizontalRedPacketActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        widget.binding.up.click()
        assertEquals(HorizontalRedPacketActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun coverListsAreSavedAndTheCoverChoiceFallsBackToTheBuiltInCovers() {
        val model = RedPacketRemainViewmodel()
        // With nothing stored, the cover list loads as the built-in covers in their flattened
        // order.
        model.getRedPackIvList(context)
        assertEquals(covers, model.redPackIvList)
        model.redPackIvList.add("/files/mine.png")
        model.saveRedPacketIvList(context)
        // A fresh model reads back the persisted list: the built-ins followed by the added path.
        assertEquals(covers + "/files/mine.png", RedPacketRemainViewmodel().apply { getRedPackIvList(context) }.redPackIvList)
        model.customList = mutableListOf("/files/mine.png")
        model.saveCustomList(context)
        assertEquals(listOf("/files/mine.png"), RedPacketRemainViewmodel().apply { getCustomList(context) }.customList)
        // The normal list stays the built-ins alone, even though an own cover was saved into both
        // other lists.
        assertEquals(covers, model.getRedPackIvNormalList(context))
    }

    @Test
    fun anEmptyRedBagChoiceShowsNothingAndDoesNotCrash() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // An empty list with a no-op callback; the test only checks that laying it out does
            // not crash.
            adapter = RedBagChooseAdapter(emptyList(), context) {}
        }
        // The list is never attached, so it is laid out by hand at 400 by 400; with no items it
        // has no children.
        list.layout(0, 0, 400, 400)
        assertEquals(0, list.childCount)
    }
}
