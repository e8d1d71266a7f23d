/*
 * Implements a two-team scoreboard view with a timer, configured from JSON data. setDataJson
 * parses the data into viewData, and onCreate then adds the inflated layout, wires the focus and
 * click listeners, and applies the icons and theme color. Each team score stays within 0 to 99 and
 * is shown as two single digits. The timer either counts down from a stored minutes-and-seconds
 * setting or counts up, and it rewrites four digit views on each one-second tick. onPause stores
 * that setting, onResume reads it back, clears the stored copy and rebuilds the length in
 * milliseconds, and save stores the match through a view model.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinNormalScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import com.relax.game.utils.util.KVUtil
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class WinNormalScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent here; it is only attached to this view when onCreate calls
     * addView.
     */
    val binding: ToolViewWinNormalScoreBinding = ToolViewWinNormalScoreBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson. initData and the edit button read it, so setDataJson must run
     * before onCreate or the lateinit access throws.
     */
    private lateinit var viewData: WinScoreViewData
    private var team1Score = 0
    private var team2Score = 0
    private var timer: CountDownTimer? = null
    /**
     * Guards the start button so a second press while a timer runs does not start another one. It
     * is cleared by onFinish, restart, cancel and onResume.
     */
    private var isTiming = false
    /**
     * minutes, seconds and isDown hold the countdown setting restored in onResume. Tick callbacks
     * only read them, and the count-up ticks use locals of the same names.
     */
    private var minutes = 0
    private var seconds = 0
    private var isDown = false
    /**
     * Timer length in milliseconds, derived in onResume: 2 minutes 30 seconds gives (2*60+30)*1000
     * = 150000. Zero selects the open-ended count-up.
     */
    private var time = 0L
    /**
     * Seconds counted so far by a count-up timer. It is reset on each start and by restart and
     * cancel.
     */
    private var elapsedSeconds = 0

    private fun initClick() {
        binding.team1Plus.setOnClickListener {
            // Caps the score at 99 so it always fits the two digit views; a score of 37 shows as 3
            // and 7.
            if (team1Score == 99) {
                return@setOnClickListener
            }
            team1Score++
            binding.score.text1.text = (team1Score / 10).toString()
            binding.score.text2.text = (team1Score % 10).toString()

        }
        binding.team1Min.setOnClickListener {
            // Keeps the score from going below zero.
            if (team1Score == 0) {
                return@setOnClickListener
            }
            team1Score--
            binding.score.text1.text = (team1Score / 10).toString()
            binding.score.text2.text = (team1Score % 10).toString()
        }
        binding.team2Plus.setOnClickListener {
            if (team2Score == 99) {
                return@setOnClickListener
            }
            team2Score++
            binding.score.text3.text = (team2Score / 10).toString()
            binding.score.text4.text = (team2Score % 10).toString()
        }
        binding.team2Min.setOnClickListener {
            if (team2Score == 0) {
                return@setOnClickListener
            }
            team2Score--
            binding.score.text3.text = (team2Score / 10).toString()
            binding.score.text4.text = (team2Score % 10).toString()
        }
        with(binding) {
            cancel.setOnClickListener {
                team1Score = 0
                team2Score = 0
                score.text1.text = StringDecoder.huren("")
                score.text2.text = StringDecoder.huren("")
                score.text3.text = StringDecoder.huren("")
                score.text4.text = StringDecoder.huren("")
                team1.setText(StringDecoder.huren(""))
                team2.setText(StringDecoder.huren(""))
                time.text1.text = StringDecoder.huren("")
                time.text2.text = StringDecoder.huren("")
                time.text3.text = StringDecoder.huren("")
                time.text4.text = StringDecoder.huren("")
                timer?.cancel()
                isTiming = false
                minutes = 0
                // Inside with(binding), a bare time means the binding's time digits, so the
                // qualified name is needed to reach the field. Zero here, together with isDown
                // false, makes the next start an open-ended count-up.
                this@WinNormalScoreView.time = 0
                this@WinNormalScoreView.seconds = 0
                isDown = false
                elapsedSeconds = 0
            }
        }
        binding.edit.setOnClickListener {
            var intent = Intent(context, WinScoreEditActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), 1)
            intent.putExtra(StringDecoder.huren(""), viewData)
            // The intent always carries the integer 1 and viewData. The timer setting is attached
            // only when it is nonzero.
            if (minutes != 0 || seconds != 0) {
                intent.putExtra(StringDecoder.huren(""), minutes)
                intent.putExtra(StringDecoder.huren(""), this@WinNormalScoreView.seconds)
                intent.putExtra(StringDecoder.huren(""), isDown)
            }
            context.startActivity(intent)
        }
        binding.start.setOnClickListener {
            if (isTiming) {
                return@setOnClickListener
            }
            isTiming = true
            // Countdown mode runs for time milliseconds and writes the remaining minutes and
            // seconds.
            if (isDown) {
                Log.d(StringDecoder.huren(""), StringDecoder.huren("") + time)
                timer = object : CountDownTimer(time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Adding one rounds the whole seconds left upward: 59999 ms remaining
                        // gives 59 + 1 = 60, shown as 01:00. With a 1:00 setting, ticks giving 61
                        // or 62 fall under the skip below.
                        var secondsLeft = (millisUntilFinished / 1000).toInt() + 1
                        var min = secondsLeft / 60
                        var sec = secondsLeft % 60
                        Log.d(StringDecoder.huren(""), StringDecoder.huren("") + secondsLeft)
                        Log.d(StringDecoder.huren(""), StringDecoder.huren("") + min)
                        Log.d(StringDecoder.huren(""), StringDecoder.huren("") + sec)
                        // The first ticks would show more than the set time, so they are skipped
                        if (secondsLeft == minutes * 60 + seconds + 1 || secondsLeft == minutes * 60 + seconds + 2) {
                            return
                        }
                        binding.time.text1.text = (min / 10).toString()
                        binding.time.text2.text = (min % 10).toString()
                        binding.time.text3.text = (sec / 10).toString()
                        binding.time.text4.text = (sec % 10).toString()


                    }

                    override fun onFinish() {
                        isTiming = false
                        Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                    }
                }.start()
            } else {
                elapsedSeconds = 0
                if (time == 0L) {
                    // With no stored length, the count-up runs for 5999000 ms, which is 5999
                    // one-second ticks. The last tick gives minutes 99 and seconds 59, the largest
                    // value the two-digit fields can show.
                    timer = object : CountDownTimer(5999000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            elapsedSeconds += 1
                            // These locals shadow the fields, so the stored countdown setting is
                            // left untouched.
                            var minutes = elapsedSeconds / 60
                            var seconds = elapsedSeconds % 60
                            binding.time.text1.text = (minutes / 10).toString()
                            binding.time.text2.text = (minutes % 10).toString()
                            binding.time.text3.text = (seconds / 10).toString()
                            binding.time.text4.text = (seconds % 10).toString()
                        }

                        override fun onFinish() {
                            isTiming = false

                        }
                    }.start()
                } else {

                    // A stored length with isDown false counts up until time has elapsed, then
                    // shows a toast.
                    timer = object : CountDownTimer(time, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            elapsedSeconds += 1

                            var minutes = elapsedSeconds / 60
                            var seconds = elapsedSeconds % 60
                            binding.time.text1.text = (minutes / 10).toString()
                            binding.time.text2.text = (minutes % 10).toString()
                            binding.time.text3.text = (seconds / 10).toString()
                            binding.time.text4.text = (seconds % 10).toString()

                        }

                        override fun onFinish() {
                            isTiming = false
                            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                        }
                    }.start()

                }
            }
        }
        binding.restart.setOnClickListener {
            // Cancelling the old timer first stops its ticks from overwriting the digits reset
            // below. time is kept, so the next start uses the same length.
            timer?.cancel()
            isTiming = false
            elapsedSeconds = 0
            // A countdown shows its full setting again; a count-up clears the digits.
            if (isDown) {
                binding.time.text1.text = (minutes / 10).toString()
                binding.time.text2.text = (minutes % 10).toString()
                binding.time.text3.text = ((seconds) / 10).toString()
                binding.time.text4.text = ((seconds) % 10).toString()
            } else {
                binding.time.text1.text = StringDecoder.huren("")
                binding.time.text2.text = StringDecoder.huren("")
                binding.time.text3.text = StringDecoder.huren("")
                binding.time.text4.text = StringDecoder.huren("")
            }

        }
        binding.save.setOnClickListener {
            var model = WinScoreViewModel()
            // Both team names are required. A blank or whitespace-only name stops the save with a
            // toast.
            if (binding.team1.text.isBlank() || binding.team2.text.isBlank()) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The match record takes the current scores, a formatted timestamp of now and the
            // constant 1.
            val team1 = TeamData(binding.team1.text.toString(), team1Score)
            val team2 = TeamData(binding.team2.text.toString(), team2Score)
            val vsData = VsData(
                team1,
                team2,
                TimeFormatUtils.timesFormatTimeToYMDMMmmSS(System.currentTimeMillis()),
                1
            )
            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            model.saveList(context, vsData)
        }
    }

    private fun initData() {
        // Glide loads the three button icons from URLs in viewData.
        Glide.with(context).load(viewData.editImgUrl).into(binding.edit)
        Glide.with(context).load(viewData.restartImgUrl).into(binding.restart)
        Glide.with(context).load(viewData.cancelImgUrl).into(binding.cancel)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a valid color
        // string, which would stop onCreate here.
        val color = Color.parseColor(viewData.themeColor)
        binding.start.setBackgroundColor(color)
        binding.time.img1.setBackgroundColor(color)
        binding.time.img2.setBackgroundColor(color)
        binding.time.img3.setBackgroundColor(color)
        binding.time.img4.setBackgroundColor(color)
    }

    private fun initView() {
        with(binding) {
            // When a name field loses focus while blank, it is refilled with a fixed string so it
            // is not left empty.
            team1.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                } else {
                    if (team1.text.toString().isBlank())
                        team1.setText(StringDecoder.huren(""))
                }
            }
            team2.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                } else {
                    if (team2.text.toString().isBlank())
                        team2.setText(StringDecoder.huren(""))
                }
            }
        }
        initClick()
    }

    /**
     * Order matters here: initView wires the listeners, and initData needs viewData already set by
     * setDataJson.
     */
    override fun onCreate() {
        this.addView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Stops the ticks from running after the view is torn down.
        timer?.cancel()
    }

    override fun onPause() {
        // The timer is cancelled, but isTiming stays set until onResume clears it. The setting is
        // written so onResume can read it back.
        timer?.cancel()
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), minutes)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), seconds)
        KVUtil.getInstance(context).putBoolean(StringDecoder.huren(""), isDown)
    }

    override fun onResume() {
        // Reads the stored setting, then resets the stored copies to 0 and false. A later resume
        // without a new write therefore sees no countdown.
        minutes = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        seconds = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        isDown = KVUtil.getInstance(context).getBoolean(StringDecoder.huren(""), false)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 0)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 0)
        KVUtil.getInstance(context).putBoolean(StringDecoder.huren(""), false)
        // Recomputed on each resume. A count-up's elapsedSeconds is not reset here, only on the
        // next start.
        time = (minutes * 60 + seconds) * 1000L
        // Only a countdown shows its starting value; count-up digits keep whatever they showed.
        if (isDown) {
            binding.time.text1.text = (minutes / 10).toString()
            binding.time.text2.text = (minutes % 10).toString()
            binding.time.text3.text = ((seconds) / 10).toString()
            binding.time.text4.text = ((seconds) % 10).toString()
        }
        isTiming = false
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Gson maps the JSON fields onto WinScoreViewData, and a malformed string makes fromJson
        // throw JsonSyntaxException.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
