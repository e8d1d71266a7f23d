/*
 * Drives the score-board widgets on the start page under Robolectric by clicking their views and
 * reading their TextViews back. It checks the scores, clocks, saved records and coin toss these
 * widgets show. Each test opens the page, takes one widget by its class, and works it through the
 * tap, text, digits and clock helpers. Time moves only when elapse runs the main looper, so every
 * clock check comes after a tap on start and an elapse. Saved matches are read back through a
 * fresh WinScoreViewModel with the application context, so the record and delete tests see what
 * the widgets stored.
 */
package com.torrerix.tool

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.view.WinBasketScoreView
import com.torrerix.tool.view.WinFootScoreView
import com.torrerix.tool.view.WinNormalScoreView
import com.torrerix.tool.view.WinPingPongScoreView
import com.torrerix.tool.view.WinScoreCoinView
import com.torrerix.tool.view.WinScoreRecordsView
import com.torrerix.tool.viewmodel.WinScoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScoreTest {

    /**
     * Looks the view up again for each click, so a count of 0 clicks nothing.
     */
    private fun View.tap(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).click() }

    /**
     * Gives the text as a plain String so it can be joined and compared with string literals.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The four digits of a score or clock, as one string. */
    private fun View.digits(include: Int) = findViewById<View>(include).let { v ->
        listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4).joinToString("") { v.text(it) }
    }

    /** A clock's mm:ss digits in seconds. */
    private fun View.clock() = digits(R.id.time).toInt().let { it / 100 * 60 + it % 100 }

    /**
     * Runs every main-looper task that falls due within the given seconds of Robolectric's clock,
     * which is how the boards' timers tick in these tests.
     */
    private fun elapse(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Reads the saved match list through a new view model on every call, so each check sees the
     * list as stored at that moment.
     */
    private fun records() = WinScoreViewModel().getList(RuntimeEnvironment.getApplication())

    @Test
    fun normalBoardKeepsTheScoreOfBothTeams() {
        val board = openStartPage().get().widget<WinNormalScoreView>()
        board.tap(R.id.team1_plus, 2)
        board.tap(R.id.team1_min)
        board.tap(R.id.team2_plus, 3)
        // Worked numbers: team 1 goes +2 then −1 to 1, team 2 goes to 3, and digits joins the
        // two-digit scores "01" and "03" into "0103".
        assertEquals("0103", board.digits(R.id.score))
    }

    @Test
    fun stopwatchCountsUpUntilRestart() {
        val board = openStartPage().get().widget<WinNormalScoreView>()
        board.tap(R.id.start)
        // The start value is read only after the tap, so the check measures the three seconds of
        // counting and not the starting value.
        val start = board.clock()
        elapse(3)
        assertEquals(start + 3, board.clock())
        board.tap(R.id.restart)
        // After restart the digits are captured and must not change over two more seconds, which
        // shows restart halts the count.
        val stopped = board.digits(R.id.time)
        elapse(2)
        assertEquals(stopped, board.digits(R.id.time))
    }

    @Test
    fun editOpensTheSettingsScreenWhoseBackArrowClosesIt() {
        val page = openStartPage().get()
        page.widget<WinNormalScoreView>().tap(R.id.edit)
        // The edit tap must have started WinScoreEditActivity from the page, and the back view
        // then finishes that screen.
        val editor = page.startedActivity(WinScoreEditActivity::class.java)
        editor.findViewById<View>(R.id.back).click()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun pingPongGameIsWonAtTheTargetPointsAndItsRecordKeepsTheGamesWon() {
        val board = openStartPage().get().widget<WinPingPongScoreView>()
        board.tap(R.id.team2_plus, 3)
        board.tap(R.id.team1_plus, 11)
        // Eleven points against three win team 1 its first game, so its two win digits read 0 and
        // 1, and the game counter moves on to 2.
        assertEquals("01", board.text(R.id.team1_win) + board.text(R.id.team1_win1))
        assertEquals("2", board.text(R.id.container1))
        // both sides start the next game from 0
        board.tap(R.id.team1_plus)
        board.tap(R.id.team2_plus)
        assertEquals("0101", board.digits(R.id.score))
        board.findViewById<TextView>(R.id.team1).text = "Ma"
        board.findViewById<TextView>(R.id.team2).text = "Xu"
        board.tap(R.id.save)
        val saved = records().single()
        // The record holds games won, 1 to 0, rather than the points left on the board.
        assertEquals(TeamData("Ma", 1) to TeamData("Xu", 0), saved.team1 to saved.team2)
        assertEquals(4, saved.type)
    }

    @Test
    fun footballClockCountsDownAndRestartShowsTheSetTimeAgain() {
        val board = openStartPage().get().widget<WinFootScoreView>()
        // The set time is read before start and serves as the base for both checks below.
        val set = board.clock()
        board.tap(R.id.start)
        elapse(3)
        // The countdown is checked at two seconds below the set time after three seconds of looper
        // time. With a set time of 90:00, clock() gives 5400 and the check expects 5398.
        assertEquals(set - 2, board.clock())
        board.tap(R.id.restart)
        elapse(2)
        // Two seconds after restart the clock still shows the full set time, so restart both
        // refills the clock and holds it.
        assertEquals(set, board.clock())
    }

    @Test
    fun footballClockKeepsItsSetTimeWhenThePageComesBack() {
        val board = openStartPage().get().widget<WinFootScoreView>()
        val set = board.clock()
        // The lifecycle calls go straight to the widget, without an activity going through pause
        // and resume.
        board.onPause()
        board.onResume()
        assertEquals(set, board.clock())
    }

    @Test
    fun resetStopsTheClockAndStartsTheScoresFrom0() {
        val board = openStartPage().get().widget<WinFootScoreView>()
        board.tap(R.id.team1_plus, 2)
        board.tap(R.id.start)
        elapse(5)
        board.tap(R.id.cancel)
        elapse(2)
        // Two seconds after cancel the clock still reads 90:00, so cancel both resets it and stops
        // it.
        assertEquals("9000", board.digits(R.id.time))
        board.tap(R.id.team1_plus)
        // Team 1 had 2 before cancel, and one tap now gives "01", so cancel set the score back to
        // 0.
        assertEquals("01", board.digits(R.id.score).take(2))
    }

    @Test
    fun basketballBoardCountsPointsFoulsAndPeriods() {
        val board = openStartPage().get().widget<WinBasketScoreView>()
        board.tap(R.id.team1_plus3)
        board.tap(R.id.team1_plus2)
        board.tap(R.id.team1_min1)
        board.tap(R.id.team2_plus1)
        board.tap(R.id.team1_plus, 2)
        // On this board team1_plus counts a foul, not a point, so two taps give the foul digits 0
        // and 2.
        assertEquals("02", board.text(R.id.team1_mistakes1) + board.text(R.id.team1_mistakes2))
        board.tap(R.id.start)
        elapse(3)
        board.tap(R.id.next)
        // the next period keeps the points, starts the fouls from 0 and the clock from 24:00
        assertEquals("2", board.text(R.id.container1))
        // Worked points: 3 + 2 − 1 = 4 for team 1 and 1 for team 2, kept across the period change.
        assertEquals("0401", board.digits(R.id.score))
        board.tap(R.id.team1_plus)
        assertEquals("01", board.text(R.id.team1_mistakes1) + board.text(R.id.team1_mistakes2))
        elapse(2)
        assertEquals("2400", board.digits(R.id.time))
    }

    @Test
    fun pointsStayWithin0And99() {
        val board = openStartPage().get().widget<WinBasketScoreView>()
        board.tap(R.id.team1_plus3, 33)
        board.tap(R.id.team1_plus2)
        board.tap(R.id.team1_plus1)
        board.tap(R.id.team2_plus2)
        board.tap(R.id.team2_min3)
        // 33 × 3 = 99, and the +2 and +1 taps leave it there. Team 2's −3 at 2 would give −1, yet
        // the score stays 02 rather than dropping to 0.
        assertEquals("9902", board.digits(R.id.score))
    }

    @Test
    fun aMatchIsSavedOnlyWithBothNamesAndIsListedInTheRecords() {
        val page = openStartPage().get()
        val board = page.widget<WinNormalScoreView>()
        board.binding.team1.setText("Lions")
        board.tap(R.id.save)
        // With only one name filled in, save stores nothing.
        assertTrue(records().isEmpty())
        board.binding.team2.setText("Tigers")
        board.tap(R.id.team1_plus, 3)
        board.tap(R.id.save)
        val row = page.widget<WinScoreRecordsView>().findViewById<RecyclerView>(R.id.recycler).getChildAt(0)
        // The row shows each score digit in its own view: 0 and 3 for team 1, then 0 and 0 for
        // team 2.
        assertEquals("Lions 0 3 0 0 Tigers", listOf(R.id.team1, R.id.score1, R.id.score2, R.id.score3, R.id.score4, R.id.team2)
            .joinToString(" ") { row.text(it) })
        // The saved record carries its save time in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(row.text(R.id.date).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun deleteRemovesTheRecordOfTheClickedRow() {
        val first = VsData(TeamData("A", 1), TeamData("B", 2), "2025-01-01 10:00:00", 1)
        val second = VsData(TeamData("C", 3), TeamData("D", 4), "2025-01-02 10:00:00", 2)
        // Each saveList call adds one record, so both are stored before the widget reads them.
        listOf(first, second).forEach { WinScoreViewModel().saveList(RuntimeEnvironment.getApplication(), it) }
        val view = openStartPage().get().widget<WinScoreRecordsView>()
        val list = view.findViewById<RecyclerView>(R.id.recycler)
        // Tapping the cancel view of the second row removes that record from both the store and
        // the list.
        list.getChildAt(1).tap(R.id.win_score_records_cancel)
        assertEquals(listOf(first), records())
        assertEquals(1, list.childCount)
        list.getChildAt(0).tap(R.id.win_score_records_cancel)
        assertTrue(records().isEmpty())
        // The empty hint is found by position: the second child of the widget's first child.
        val tip = (view.getChildAt(0) as ViewGroup).getChildAt(1)
        assertEquals(View.VISIBLE, tip.visibility)
    }

    @Test
    fun coinTossCountsHeadsOrTailsAndShowsThatFace() {
        val coin = openStartPage().get().widget<WinScoreCoinView>()
        coin.tap(R.id.btn)
        // The button stays disabled while the coin spins, and six seconds of looper time are
        // enough for it to come back.
        assertFalse(coin.findViewById<View>(R.id.btn).isEnabled)
        elapse(6)
        assertTrue(coin.findViewById<View>(R.id.btn).isEnabled)
        val heads = coin.text(R.id.asd1) + coin.text(R.id.asd2)
        val tails = coin.text(R.id.asd3) + coin.text(R.id.asd4)
        // One toss adds exactly one to either heads or tails, so one count reads "01" and the
        // other "00".
        assertEquals(setOf("00", "01"), setOf(heads, tails))
        assertEquals(heads == "01", coin.findViewById<View>(R.id.img1).visibility == View.VISIBLE)
    }
}
