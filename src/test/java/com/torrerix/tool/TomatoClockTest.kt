/*
 * Checks the tomato timer widget on the start page by clicking its start and reset views and
 * moving the main looper's fake time forward. A second click on start pauses the countdown. A
 * finished focus round switches the display to a break, which waits until started.
 */
package com.torrerix.tool

import android.os.Looper
import android.widget.TextView
import com.torrerix.tool.view.TomatoClockView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TomatoClockTest {
    /**
     * Lazy, so the page opens the first time a test touches clock.
     */
    private val clock by lazy { openStartPage().get().widget<TomatoClockView>() }

    private fun text(id: Int) = clock.findViewById<TextView>(id).text.toString()

    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun startCountsDownAndPauseHolds() {
        assertEquals("25:00", text(R.id.tomato_time))
        clock.findViewById<TextView>(R.id.tomato_start).click()
        advance(3)
        assertEquals("24:57", text(R.id.tomato_time))
        clock.findViewById<TextView>(R.id.tomato_start).click()
        advance(5)
        assertEquals("24:57", text(R.id.tomato_time))
    }

    @Test
    fun aFinishedFocusRoundCountsAndTheBreakWaits() {
        clock.findViewById<TextView>(R.id.tomato_start).click()
        // 25 × 60 + 10 = 1510 seconds, ten past the focus round, yet the time reads 05:00, so the
        // break has not begun counting.
        advance(25 * 60 + 10)
        assertEquals("05:00", text(R.id.tomato_time))
        assertEquals("Break · 1 rounds done", text(R.id.tomato_state))
        clock.findViewById<TextView>(R.id.tomato_reset).click()
        assertEquals("05:00", text(R.id.tomato_time))
    }
}
