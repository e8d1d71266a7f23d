/*
 * Drives a basketball scoreboard view: it inflates its layout, keeps both teams' scores and fouls,
 * a period counter and a countdown clock in private fields, and shows every change as one digit
 * per text widget. The host calls setDataJson to parse WinScoreViewData, then onCreate, which adds
 * the layout, wires the listeners and applies the icons and theme color from that data. onResume
 * loads the clock minutes and seconds through KVUtil, and onPause writes them back. The edit
 * button hands those values and the view data to WinScoreEditActivity. Saving a game goes through
 * WinScoreViewModel as a VsData record.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinBasketScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import com.relax.game.utils.util.KVUtil
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 篮球计分板
 */
class WinBasketScoreView : JsonBaseView {

    private var flag = -1
    /**
     * Length in milliseconds given to each new CountDownTimer. It starts at 24 minutes (1,440,000
     * ms) and is rebuilt from minutes and seconds in clear, next and onResume, never by the ticks.
     */
    private var time = 24 * 60 * 1000L

    /**
     * Inflated without a parent, so onCreate must add its root to this view before anything shows.
     */
    internal val binding = ToolViewWinBasketScoreBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson. initData and the edit button read it, so using them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WinScoreViewData//布局上的配置数据

    /**
     * Stays between 1 and 4: the next button refuses to go past 4, and the cancel button sets it
     * back to 1.
     */
    private var period = 1//当前是第几节
    private var team1Score = 0   //队伍1得分
    private var team2Score = 0   //队伍2得分
    private var team1Mistakes = 0//犯规
    private var team2Mistakes = 0//犯规
    /**
     * These are the configured clock start, not the time remaining. onPause stores them and the
     * edit button forwards them.
     */
    internal var minutes = 0//设置计时器的分
    internal var seconds = 0//设置计时器的秒
    private var timer: CountDownTimer? = null   //倒计时的计时器
    /**
     * While true, the start button does nothing. It is cleared by clear, next, onResume and the
     * timer's onFinish.
     */
    private var isTiming = false    //防止倒计时多击

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Full reset used by the cancel button: stops the countdown, restores the clock to 24:00 and
     * rebuilds time from it, zeroes both scores and fouls, and refills the score, foul and team
     * name widgets with texts from StringDecoder.huren. The caller resets the period counter.
     */
    private fun clear() {
        isTiming = false//停止倒计时标识符
        timer?.cancel()//停止计时器

        minutes = 24//时钟回归24:00
        seconds = 0
        time = (minutes * 60 + seconds) * 1000L
        // Each two-digit value is split into tens and ones in separate widgets, e.g. 24 gives "2"
        // and "4".
        binding.time.text1.setText((minutes / 10).toString())
        binding.time.text2.setText((minutes % 10).toString())
        binding.time.text3.setText((seconds / 10).toString())
        binding.time.text4.setText((seconds % 10).toString())

        team1Score = 0//得分清零
        team2Score = 0
        binding.score.text1.setText(StringDecoder.huren(""))
        binding.score.text2.setText(StringDecoder.huren(""))
        binding.score.text3.setText(StringDecoder.huren(""))
        binding.score.text4.setText(StringDecoder.huren(""))

        team1Mistakes = 0//犯规归零
        team2Mistakes = 0//犯规归零
        binding.team1Mistakes1.setText(StringDecoder.huren(""))
        binding.team1Mistakes2.setText(StringDecoder.huren(""))
        binding.team2Mistakes1.setText(StringDecoder.huren(""))
        binding.team2Mistakes2.setText(StringDecoder.huren(""))

        binding.team1.setText(StringDecoder.huren(""))
        binding.team2.setText(StringDecoder.huren(""))
    }

    private fun initClick() {
        // Every score button follows one pattern: a guard keeps the score within 0 to 99 so two
        // digit widgets suffice, then the new tens and ones are shown. Team 1 uses
        // score.text1/text2 and team 2 uses score.text3/text4.
        binding.team1Plus1.setOnClickListener {
            if (team1Score == 99) {
                return@setOnClickListener
            }
            team1Score += 1
            binding.score.text1.setText((team1Score / 10).toString())
            binding.score.text2.setText((team1Score % 10).toString())
        }

        binding.team1Plus2.setOnClickListener {
            // The guard is above 97 because 98 + 2 would reach 100. At 97 the press still gives
            // 99.
            if (team1Score > 97) {
                return@setOnClickListener
            }
            team1Score += 2
            binding.score.text1.setText((team1Score / 10).toString())
            binding.score.text2.setText((team1Score % 10).toString())
        }

        binding.team1Plus3.setOnClickListener {
            // Above 96 blocks 97 + 3 = 100, while 96 + 3 reaches exactly 99.
            if (team1Score > 96) {
                return@setOnClickListener
            }
            team1Score += 3
            binding.score.text1.setText((team1Score / 10).toString())
            binding.score.text2.setText((team1Score % 10).toString())
        }

        binding.team2Plus1.setOnClickListener {
            if (team2Score == 99) {
                return@setOnClickListener
            }
            team2Score += 1
            binding.score.text3.setText((team2Score / 10).toString())
            binding.score.text4.setText((team2Score % 10).toString())
        }

        binding.team2Plus2.setOnClickListener {
            if (team2Score > 97) {
                return@setOnClickListener
            }
            team2Score += 2
            binding.score.text3.setText((team2Score / 10).toString())
            binding.score.text4.setText((team2Score % 10).toString())
        }

        binding.team2Plus3.setOnClickListener {
            if (team2Score > 96) {
                return@setOnClickListener
            }
            team2Score += 3
            binding.score.text3.setText((team2Score / 10).toString())
            binding.score.text4.setText((team2Score % 10).toString())
        }

        binding.team1Min1.setOnClickListener {
            if (team1Score == 0) {
                return@setOnClickListener
            }
            team1Score -= 1
            binding.score.text1.setText((team1Score / 10).toString())
            binding.score.text2.setText((team1Score % 10).toString())
        }

        binding.team1Min2.setOnClickListener {
            // At 1, subtracting 2 would give -1, so the press is ignored. At 2 the score goes to
            // 0.
            if (team1Score <= 1) {
                return@setOnClickListener
            }
            team1Score -= 2
            binding.score.text1.setText((team1Score / 10).toString())
            binding.score.text2.setText((team1Score % 10).toString())
        }

        binding.team1Min3.setOnClickListener {
            // At 2 or below, subtracting 3 would go negative. At 3 the score becomes 0.
            if (team1Score <= 2) {
                return@setOnClickListener
            }
            team1Score -= 3
            binding.score.text1.setText((team1Score / 10).toString())
            binding.score.text2.setText((team1Score % 10).toString())
        }

        binding.team2Min1.setOnClickListener {
            if (team2Score == 0) {
                return@setOnClickListener
            }
            team2Score -= 1
            binding.score.text3.setText((team2Score / 10).toString())
            binding.score.text4.setText((team2Score % 10).toString())
        }

        binding.team2Min2.setOnClickListener {
            if (team2Score <= 1) {
                return@setOnClickListener
            }
            team2Score -= 2
            binding.score.text3.setText((team2Score / 10).toString())
            binding.score.text4.setText((team2Score % 10).toString())
        }

        binding.team2Min3.setOnClickListener {
            if (team2Score <= 2) {
                return@setOnClickListener
            }
            team2Score -= 3
            binding.score.text3.setText((team2Score / 10).toString())
            binding.score.text4.setText((team2Score % 10).toString())
        }

        // Foul counters use the same 0 to 99 bounds as the scores, change by one per press, and
        // show in their own pair of widgets.
        binding.team1Plus.setOnClickListener {
            if (team1Mistakes == 99) {
                return@setOnClickListener
            }
            team1Mistakes += 1
            binding.team1Mistakes1.setText((team1Mistakes / 10).toString())
            binding.team1Mistakes2.setText((team1Mistakes % 10).toString())
        }

        binding.team1Min.setOnClickListener {
            if (team1Mistakes == 0) {
                return@setOnClickListener
            }
            team1Mistakes -= 1
            binding.team1Mistakes1.setText((team1Mistakes / 10).toString())
            binding.team1Mistakes2.setText((team1Mistakes % 10).toString())
        }

        binding.team2Plus.setOnClickListener {
            if (team2Mistakes == 99) {
                return@setOnClickListener
            }
            team2Mistakes += 1
            binding.team2Mistakes1.setText((team2Mistakes / 10).toString())
            binding.team2Mistakes2.setText((team2Mistakes % 10).toString())
        }

        binding.team2Min.setOnClickListener {
            if (team2Mistakes == 0) {
                return@setOnClickListener
            }
            team2Mistakes -= 1
            binding.team2Mistakes1.setText((team2Mistakes / 10).toString())
            binding.team2Mistakes2.setText((team2Mistakes % 10).toString())
        }

        // Resets the whole game: clear handles the clock, scores, fouls and names, and the period
        // display and counter return to the first period here.
        binding.cancel.setOnClickListener {
            clear()
            binding.container1.setText(StringDecoder.huren(""))
            period = 1
        }

        binding.start.setOnClickListener {
            // A second press while counting is ignored, so only one timer started here runs at a
            // time.
            if (isTiming) {
                return@setOnClickListener
            }
            // Always counts down from time, which the ticks never update, so starting again after
            // a stop begins from the configured length. Ticks come every 1000 ms.
            timer = object : CountDownTimer(time, 1000) {
                override fun onFinish() {
                    isTiming = false
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left are rounded down, then one is added so the display shows
                    // the second in progress: 1,439,500 ms gives 1439, then 1440, shown as 24:00.
                    val secondsLeft = millisUntilFinished / 1000
                    val min = (secondsLeft.toInt() + 1) / 60
                    val sec = (secondsLeft.toInt() + 1) % 60
                    // 跳过刚开始计时的前两次回调，避免显示比设定时间多一秒
                    if (((secondsLeft.toInt() + 1) != (minutes * 60 + seconds + 1)) && ((secondsLeft.toInt() + 1) != (minutes * 60 + seconds + 2))) {
                        // Digits are only written when the shown value is not one or two seconds
                        // above the configured minutes and seconds. With 24:00, the values 1441
                        // and 1442 are skipped, and every value up to 1440 is shown.
                        binding.time.text1.text = (min / 10).toString()
                        binding.time.text2.text = (min % 10).toString()
                        binding.time.text3.text = (sec / 10).toString()
                        binding.time.text4.text = (sec % 10).toString()
                    }
                }
            }.start()
            isTiming = true
        }

        binding.next.setOnClickListener {
            // Four periods at most: on the fourth, a toast appears and nothing else changes.
            if (period == 4) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The period is increased before next() runs, and the display text uses the new
            // number. Scores carry over, while the clock and fouls are reset.
            period++
            binding.container1.setText("" + period + "")
            next()
        }

        binding.save.setOnClickListener{
            // A new view model is created for each press.
            val model = WinScoreViewModel()
            // Both team names must be non-blank. Otherwise only a toast appears and nothing is
            // stored.
            if(binding.team1.text.isNotBlank() && binding.team2.text.isNotBlank()){
                val team1 = TeamData(binding.team1.text.toString(), team1Score)
                val team2 = TeamData(binding.team2.text.toString(), team2Score)
                // The record holds each name with its current score, the current time formatted by
                // TimeFormatUtils, and the constant 2, which the edit button also sends as an
                // extra.
                val vsData = VsData(team1, team2, TimeFormatUtils.timesFormatTimeToYMDMMmmSS(System.currentTimeMillis()), 2)
                // The toast is shown before saveList is called.
                Toast.makeText(context,StringDecoder.huren(""),Toast.LENGTH_SHORT).show()
                model.saveList(context,vsData)
            }else{
                Toast.makeText(context,StringDecoder.huren(""),Toast.LENGTH_SHORT).show()
            }
        }

        binding.edit.setOnClickListener{
            val intent=Intent(context, WinScoreEditActivity::class.java)
            // Extras carry the constant 2 and the parsed viewData. The clock values are only added
            // when at least one of them is non-zero.
            intent.putExtra(StringDecoder.huren(""),2)
            intent.putExtra(StringDecoder.huren(""), viewData)
            if (minutes!=0||seconds!=0) {
                intent.putExtra(StringDecoder.huren(""), minutes)
                intent.putExtra(StringDecoder.huren(""), seconds)
            }
            context.startActivity(intent)
        }
    }

    private fun initData() {
        // 设置图标
        Glide.with(context).load(viewData.editImgUrl).into(binding.edit)
        Glide.with(context).load(viewData.cancelImgUrl).into(binding.cancel)

        //设置主题色
        val color = Color.parseColor(viewData.themeColor)
        binding.start.setBackgroundColor(color)
        binding.next.setBackgroundColor(color)

        binding.time.img1.setBackgroundColor(color)
        binding.time.img2.setBackgroundColor(color)
        binding.time.img3.setBackgroundColor(color)
        binding.time.img4.setBackgroundColor(color)

        binding.team1Mistakes1.setBackgroundColor(color)
        binding.team1Mistakes2.setBackgroundColor(color)
        binding.team2Mistakes1.setBackgroundColor(color)
        binding.team2Mistakes2.setBackgroundColor(color)
    }

    private fun initView() {
        // When a name field loses focus while blank, it is refilled with a text from
        // StringDecoder.huren.
        binding.team1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.team1.text.toString().isBlank()) {
                    binding.team1.setText(StringDecoder.huren(""))
                }
            }
        }

        binding.team2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.team2.text.toString().isBlank()) {
                    binding.team2.setText(StringDecoder.huren(""))

                }
            }
        }


        // Click listeners are wired after the focus handlers.
        initClick()
    }

    /**
     * 下一节的逻辑
     */
    private fun next() {
        //停止计时器
        isTiming = false//停止倒计时标识符
        // Starts a new period: the countdown is stopped, and time is rebuilt from the configured
        // minutes and seconds, so the new period gets the full length.
        timer?.cancel()//停止计时器

        time = (minutes * 60 + seconds) * 1000L
        binding.time.text1.setText((minutes / 10).toString())
        binding.time.text2.setText((minutes % 10).toString())
        binding.time.text3.setText((seconds / 10).toString())
        binding.time.text4.setText((seconds % 10).toString())


        team1Mistakes = 0//犯规归零
        team2Mistakes = 0//犯规归零
        binding.team1Mistakes1.setText(StringDecoder.huren(""))
        binding.team1Mistakes2.setText(StringDecoder.huren(""))
        binding.team2Mistakes1.setText(StringDecoder.huren(""))
        binding.team2Mistakes2.setText(StringDecoder.huren(""))
    }

    override fun onCreate() {
        // initData reads viewData, so setDataJson has to run before onCreate.
        addView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Only the countdown needs stopping when the view is destroyed.
        timer?.cancel()
    }

    override fun onResume() {
        // The clock setting is read from KVUtil with a default of 0, and two KVUtil entries are
        // then set to 0.
        minutes = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        seconds = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 0)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 0)
        // If both values are zero, the clock falls back to 24:00. Otherwise the values are used as
        // they are, e.g. 10 and 30 give a time of 630,000 ms.
        if(minutes==0&&seconds==0){
            minutes=24
            seconds=0
            time = (minutes * 60 + seconds) * 1000L
            binding.time.text1.setText((minutes / 10).toString())
            binding.time.text2.setText((minutes % 10).toString())
            binding.time.text3.setText((seconds / 10).toString())
            binding.time.text4.setText((seconds % 10).toString())
        }else{
            time = (minutes * 60 + seconds) * 1000L
            binding.time.text1.setText((minutes / 10).toString())
            binding.time.text2.setText((minutes % 10).toString())
            binding.time.text3.setText((seconds / 10).toString())
            binding.time.text4.setText((seconds % 10).toString())
        }
        // Any countdown from before the pause was cancelled in onPause, so the start button works
        // again.
        isTiming=false
    }

    override fun onPause() {
        // Stops the countdown and stores the configured minutes and seconds, not the time left on
        // the clock.
        timer?.cancel()
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), minutes)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), seconds)
    }

    /**
     * The layout JSON and list JSON are ignored by this view.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Parses the data JSON with Gson into viewData. This must run before onCreate and before
        // the edit button is used.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
