/*
 * Shows a football scoreboard with two team names, a two-digit score for each side and a
 * four-digit mm:ss countdown, writing every value digit by digit into binding text fields. The
 * host must call setDataJson before onCreate, because initData reads the lateinit viewData for the
 * button images and theme color. Click handlers change the scores, run a CountDownTimer from time,
 * reset the board, open WinScoreEditActivity, or save the result through WinScoreViewModel.
 * minutes and seconds hold the configured starting time, not the running value. onPause stores
 * them through KVUtil, and onResume reads them back, zeroes the stored copies and recomputes time.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinFootScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import com.relax.game.utils.util.KVUtil
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class WinFootScoreView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; the root is attached to this view only in onCreate, so nothing
     * shows before that call.
     */
    internal val binding = ToolViewWinFootScoreBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    private lateinit var viewData: WinScoreViewData

    /**
     * Each score stays between 0 and 99 so it fits its two digit fields.
     */
    private var team1Score: Int = 0
    private var team2Score: Int = 0

    private var timer: CountDownTimer? = null

    /**
     * 计时中
     */
    private var isTiming = false
    /**
     * Starting minutes and seconds of the countdown; onTick changes only the displayed digits, not
     * these fields.
     */
    internal var minutes = 0
    internal var seconds = 0
    /**
     * Countdown length in milliseconds given to each new CountDownTimer; only clear and onResume
     * assign it.
     */
    private var time = 0L

    override fun onCreate() {
        addView(binding.root)
        initView()
        initData()
    }

    /**
     * Resets both scores and team fields, stops the timer, then restores a 90:00 countdown: time
     * becomes 5,400,000 ms and the digits show 9, 0, 0, 0.
     */
    private fun clear() {
        team1Score = 0
        team2Score = 0
        binding.score.text1.setText(StringDecoder.huren(""))
        binding.score.text2.setText(StringDecoder.huren(""))
        binding.score.text3.setText(StringDecoder.huren(""))
        binding.score.text4.setText(StringDecoder.huren(""))
        binding.team1.setText(StringDecoder.huren(""))
        binding.team2.setText(StringDecoder.huren(""))
        isTiming = false
        timer?.cancel()
        minutes = 90
        seconds = 0
        time = (90 * 60 + 0) * 1000L
        binding.time.text1.setText("${90/10}")
        binding.time.text2.setText("${minutes%10}")
        binding.time.text3.setText("${seconds/10}")
        binding.time.text4.setText("${seconds%10}")
    }

    private fun initView() {
        // When a name field loses focus while blank, it is refilled from StringDecoder.huren so it
        // does not stay blank after editing.
        binding.team1.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && binding.team1.text.toString().isBlank()) {
                binding.team1.setText(StringDecoder.huren(""))
            }
        }
        binding.team2.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && binding.team2.text.toString().isBlank()) {
                binding.team2.setText(StringDecoder.huren(""))
            }
        }
        initClick()
    }

    private fun initClick() {
        binding.team1Plus.setOnClickListener {
            // The upper bound keeps the score at two digits; 57, for example, is shown as 5 and 7.
            if (team1Score == 99) {
                return@setOnClickListener
            }
            team1Score += 1
            binding.score.text1.setText("${team1Score / 10}")
            binding.score.text2.setText("${team1Score % 10}")
        }
        binding.team1Min.setOnClickListener {
            // The lower bound keeps the score from going negative, which would put minus signs in
            // the digit fields.
            if (team1Score == 0) {
                return@setOnClickListener
            }
            team1Score -= 1
            binding.score.text1.setText("${team1Score / 10}")
            binding.score.text2.setText("${team1Score % 10}")
        }
        binding.team2Plus.setOnClickListener {
            if (team2Score == 99) {
                return@setOnClickListener
            }
            team2Score += 1
            binding.score.text3.setText("${team2Score / 10}")
            binding.score.text4.setText("${team2Score % 10}")
        }
        binding.team2Min.setOnClickListener {
            if (team2Score == 0) {
                return@setOnClickListener
            }
            team2Score -= 1
            binding.score.text3.setText("${team2Score / 10}")
            binding.score.text4.setText("${team2Score % 10}")
        }
        binding.cancel.setOnClickListener {
            clear()
        }
        binding.edit.setOnClickListener {
            val intent = Intent(context, WinScoreEditActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), 3)
            intent.putExtra(StringDecoder.huren(""), viewData)
            // The time extras are added only when a start time is set; at 0:00 the edit screen
            // gets only the first two extras.
            if (minutes != 0 || seconds != 0) {
                intent.putExtra(StringDecoder.huren(""), minutes)
                intent.putExtra(StringDecoder.huren(""), seconds)
            }
            context.startActivity(intent)
        }
        binding.start.setOnClickListener {
            // Stops a second timer from starting while one runs; otherwise the old reference would
            // be overwritten and could no longer be cancelled.
            if (isTiming) {
                return@setOnClickListener
            }
            timer = object : CountDownTimer(time, 1000) {
                override fun onFinish() {
                    isTiming = false
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Rounds the remaining time up to whole seconds: 5,399,400 ms gives 5399 + 1 =
                    // 5400, shown as 90:00.
                    val secondsLeft = (millisUntilFinished / 1000).toInt() + 1
                    val min = secondsLeft / 60
                    val sec = secondsLeft % 60
                    // With a 90:00 start the target is 5400, so a tick that computes 5401 or 5402
                    // is skipped, which keeps the display from rising above the starting time.
                    if (secondsLeft == minutes * 60 + seconds + 1 || secondsLeft == minutes * 60 + seconds + 2) {
                        return
                    }
                    binding.time.text1.setText("${min / 10}")
                    binding.time.text2.setText("${min % 10}")
                    binding.time.text3.setText("${sec / 10}")
                    binding.time.text4.setText("${sec % 10}")
                }
            }.apply {
                start()
            }
            isTiming = true
        }
        binding.restart.setOnClickListener {
            // Stops the countdown and shows the starting time again; time is left unchanged, so
            // the next start runs the full configured length.
            timer?.cancel()
            isTiming = false
            binding.time.text1.setText("${minutes / 10}")
            binding.time.text2.setText("${minutes % 10}")
            binding.time.text3.setText("${seconds / 10}")
            binding.time.text4.setText("${seconds % 10}")
        }
        binding.save.setOnClickListener {
            val viewModel = WinScoreViewModel()
            // Both team names are required before saving; either score may be zero.
            if (binding.team1.text.isBlank() || binding.team2.text.isBlank()) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val team1 = TeamData(binding.team1.text.toString(), team1Score)
            val team2 = TeamData(binding.team2.text.toString(), team2Score)
            // The timestamp is taken at save time, and 3 matches the value sent as the first extra
            // to WinScoreEditActivity.
            val vsData = VsData(team1, team2, TimeFormatUtils.timesFormatTimeToYMDMMmmSS(System.currentTimeMillis()), 3)
            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            viewModel.saveList(context, vsData)
        }
    }

    private fun initData() {
        Glide.with(context).load(viewData.editImgUrl).into(binding.edit)
        Glide.with(context).load(viewData.restartImgUrl).into(binding.restart)
        Glide.with(context).load(viewData.cancelImgUrl).into(binding.cancel)
        // parseColor throws IllegalArgumentException if themeColor is not a recognized color
        // string.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.start.setBackgroundColor(themeColor)
        binding.time.img1.setBackgroundColor(themeColor)
        binding.time.img2.setBackgroundColor(themeColor)
        binding.time.img3.setBackgroundColor(themeColor)
        binding.time.img4.setBackgroundColor(themeColor)
    }

    override fun onDestroy() {
        // Stops further ticks so the timer does not keep writing to the binding after the view is
        // destroyed.
        timer?.cancel()
    }

    override fun onPause() {
        // Cancels without keeping the remaining time: only the configured start values are stored,
        // so a running countdown starts again from them on resume.
        timer?.cancel()
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), minutes)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), seconds)
    }

    override fun onResume() {
        minutes = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        seconds = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        // The stored values are zeroed after reading, so they are used once; a later resume
        // without a pause in between falls back to 90:00.
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 0)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 0)
        if (minutes == 0 && seconds == 0) {
            minutes = 90
            seconds = 0
        }
        // For example, 45:30 gives (2700 + 30) * 1000 = 2,730,000 ms.
        time = (minutes * 60 + seconds) * 1000L
        binding.time.text1.setText("${minutes / 10}")
        binding.time.text2.setText("${minutes % 10}")
        binding.time.text3.setText("${seconds / 10}")
        binding.time.text4.setText("${seconds % 10}")
        isTiming = false
    }

    override fun setDataJson(dataJson: String) {
        // Must run before onCreate, because initData and the edit button read viewData.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
