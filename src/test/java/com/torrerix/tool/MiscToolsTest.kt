/*
 * Runs several standalone tools under Robolectric, each hosted in a plain AppCompatActivity: a
 * click-test record list, an accessibility prompt dialog, the screen-record bar and its view
 * model, a colour-list adapter, and a microphone noise meter. Each test drives its tool through
 * clicks, adapter calls or view-model calls. It then moves the main looper forward with idle() or
 * a timed idleFor so that posted work runs. Results are read from views, Robolectric shadows or
 * the static state of ScreenRecordUtils.
 */
package com.torrerix.tool

import android.media.AudioRecord
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.ScreenRecordUtils
import com.torrerix.tool.adapter.FloatColorAdapter
import com.torrerix.tool.adapter.ClickTestRecordAdapter
import com.torrerix.tool.data.ClickTestRecordData
import com.torrerix.tool.data.CoolClickViewData
import com.torrerix.tool.dialog.AccessibilityPermissionBottomDialog
import com.torrerix.tool.utils.VoiceDetectUtil
import com.torrerix.tool.view.ScreenRecordConfigView
import com.torrerix.tool.viewmodel.ScreenRecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The tools that a host outside this program opens: each run as its caller would. */
@RunWith(RobolectricTestRunner::class)
class MiscToolsTest {
    /**
     * JUnit creates a new instance of the class for every test method, so each test gets its own
     * created, started and resumed host activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun clickTestRecordsListTheirTitleAndDay() {
        // The list needs a layout manager and must be attached through setContentView before
        // idling; otherwise no row is laid out and getChildAt(0) returns null.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = ClickTestRecordAdapter()
        list.adapter = adapter
        activity.setContentView(list)
        // Seconds and milliseconds keep the current time's values, because set() leaves them
        // alone; only the day is asserted, in year-month-day form, so 2 May 2026 must show as
        // "2026-05-02".
        val time = Calendar.getInstance().apply { set(2026, Calendar.MAY, 2, 10, 30) }.timeInMillis
        adapter.setList(listOf(ClickTestRecordData("Double tap", time)))
        // Flushes the main looper so that the adapter's change notification leads to layout and
        // the first row is bound.
        idle()
        val row = list.getChildAt(0)
        assertEquals("Double tap", row.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("2026-05-02", row.findViewById<TextView>(R.id.tv_date).text)
    }

    @Test
    fun accessibilityPromptOpensTheSettings() {
        val dialog = AccessibilityPermissionBottomDialog(activity, CoolClickViewData())
        dialog.show()
        idle()
        // The click helper idles the looper after performClick, so both the started intent and the
        // dismissal are settled before the assertions.
        dialog.findViewById<View>(R.id.start).click()
        // The intent is read from the application's shadow, not the activity's, so the dialog must
        // start the settings screen through a context that records there.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun screenRecordBarStartsAndStopsARecording() {
        val bar = ScreenRecordConfigView(activity)
        activity.setContentView(bar)
        // Starting the recording must swap the bar to its stop state at once, before any time
        // passes.
        bar.findViewById<View>(R.id.btn_start).click()
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.btn_stop).visibility)
        // Moves the paused main looper's clock forward 1500 ms; the duration asserted below must
        // come from that clock, because no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        bar.findViewById<View>(R.id.btn_stop).click()
        // With a delta of 50, any recorded length from 1450 to 1550 ms passes.
        assertEquals(1500.0, ScreenRecordUtils.getTimeMillions().toDouble(), 50.0)
        assertEquals("mp4", File(ScreenRecordUtils.getSaveFilePath()).extension)
    }

    @Test
    fun screenRecordClockStopsWhenItsModelIsCleared() {
        val store = ViewModelStore()
        // NewInstanceFactory calls the no-argument constructor, and the store owns the model, so
        // store.clear() later triggers its onCleared.
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ScreenRecordViewModel::class.java]
        var shown = 0
        // observeForever needs no lifecycle owner and stays registered after the store is cleared,
        // so any later tick would still raise the count.
        model.getTime().observeForever { shown++ }
        model.toggleRecording()
        idle()
        store.clear()
        // Snapshot taken after clearing; if the clock kept posting time updates, the 100 ms
        // advance below would raise shown past it.
        val before = shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(before, shown)
    }

    @Test
    fun floatColourRowBoundBlankThenToAColourIsShown() {
        val adapter = FloatColorAdapter()
        adapter.setList(listOf("", "#FF0000"))
        // The holder is created against a detached FrameLayout as parent, using the view type of
        // the blank entry.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // Rebinding the same holder from the blank entry to a colour checks that whatever the
        // blank bind did to the row's visibility is undone.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.itemView.visibility)
    }

    @Test
    fun noiseMeterMeasuresDecibelsFromTheMicrophone() {
        // a steady signal at a tenth of full scale: 20 * log10(0.1 / 0.00001) = 80 dB
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Writes each 16-bit PCM sample little-endian, low byte first and then high byte of
            // 3277, which is roughly 3277 / 32767 of full scale.
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in offsetInBytes until offsetInBytes + sizeInBytes step 2) {
                    audioData[i] = (3277 and 0xff).toByte()
                    audioData[i + 1] = (3277 shr 8).toByte()
                }
                // Reporting every requested byte as read makes each buffer look full to the
                // reader.
                return sizeInBytes
            }
        })
        val levels = mutableListOf<Double>()
        // The test polls with real sleeps as well as idling, so the first level may arrive from
        // another thread or through the main looper; it waits at most 5 s.
        VoiceDetectUtil.startDetection(File(activity.cacheDir, "noise.3gp").path) { levels.add(it) }
        val end = System.currentTimeMillis() + 5000
        while (levels.isEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // Stopped before asserting, so the reader does not keep running after the test.
        VoiceDetectUtil.stopDetection()
        // Only the first reading is checked, within 0.01 dB of the 80 dB worked out above.
        assertEquals(80.0, levels.first(), 0.01)
    }
}
