/*
 * Runs a countdown on a main-thread Handler. tick posts itself each second while left stays above
 * zero; when left reaches zero it stops, flips between focus and break, and loads the next round's
 * length. The start button toggles running and posts or removes the tick, while reset and
 * onDestroyView remove it. show repaints the time, state and button label from the shared fields.
 */
package com.torrerix.component.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.TomatoData
import com.torrerix.component.view.RoundTextView
import java.util.Locale
import unnamed.StringDecoder

/**
 * The pomodoro clock: counts a focus round down, then a break, and counts the rounds done. Start pauses
 * and goes on; reset starts the round over. Its config (TomatoData) comes as JSON in its arguments.
 */
class TomatoClockFragment : Fragment() {
    private lateinit var data: TomatoData
    private var resting = false
    private var running = false
    private var rounds = 0
    /**
     * Seconds left in the current round; show prints it as mm:ss, e.g. 1500 as 25:00.
     */
    private var left = 0
    private val clock = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Pre-decrement: the tick at 1 second left ends the round, so 00:00 is never shown.
            if (--left > 0) {
                clock.postDelayed(this, 1000)
            } else {
                // a round is over: a focus round is done, and the next round waits for start
                running = false
                // Only finished focus rounds add to rounds, which the state text shows.
                if (!resting) rounds++
                resting = !resting
                left = roundSeconds()
            }
            show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.component_fragment_tomato_clock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The config arrives as JSON in the arguments; without arguments requireArguments throws.
        data = Gson().fromJson(requireArguments().getString(StringDecoder.huren("")), TomatoData::class.java)
        left = roundSeconds()
        val theme = Color.parseColor(data.themeColor)
        view.findViewById<TextView>(R.id.tomato_time).setTextColor(theme)
        view.findViewById<RoundTextView>(R.id.tomato_start).run {
            setBackgroundColor(theme)
            setOnClickListener {
                running = !running
                // Each start posts a fresh one-second delay, so pausing drops the part of the
                // second already passed.
                if (running) clock.postDelayed(tick, 1000) else clock.removeCallbacks(tick)
                show()
            }
        }
        view.findViewById<View>(R.id.tomato_reset).setOnClickListener {
            running = false
            clock.removeCallbacks(tick)
            // Reset keeps resting and rounds, so it restarts the current focus or break round.
            left = roundSeconds()
            show()
        }
        show()
    }

    private fun roundSeconds() = (if (resting) data.restTime else data.focusTime) * 60

    private fun show() {
        // Without a view there is nothing to draw.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tomato_time).text = String.format(Locale.US, "%02d:%02d", left / 60, left % 60)
        view.findViewById<TextView>(R.id.tomato_state).text =
            getString(if (resting) R.string.component_tomato_rest else R.string.component_tomato_focus, rounds)
        view.findViewById<TextView>(R.id.tomato_start)
            .setText(if (running) R.string.component_tomato_pause else R.string.component_tomato_start)
    }

    override fun onDestroyView() {
        clock.removeCallbacks(tick)
        super.onDestroyView()
    }
}
