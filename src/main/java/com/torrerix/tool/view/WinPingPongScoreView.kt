/*
 * Runs a table-tennis scoreboard: each team has points for the current game and a count of games
 * won, and each number is shown as a tens field and a ones field. The plus and minus buttons
 * change the points, and reaching the target score counts a game won, advances the round and
 * zeroes both teams' points. The target score is kept in KVUtil between onPause and onResume. The
 * edit button opens WinScoreEditActivity, and save turns the team names and games won into a
 * VsData for WinScoreViewModel. setDataJson must run before onCreate, because initData reads
 * viewData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.torrerix.tool.databinding.ToolViewWinPingPongScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import com.relax.game.utils.util.KVUtil

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 *@Description: 赢球乒乓球比分view
 */
class WinPingPongScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; nothing is shown until onCreate adds binding.root to this view.
     */
    private val binding = ToolViewWinPingPongScoreBinding.inflate(LayoutInflater.from(context))
    /**
     * Points in the current game, shown as tens and ones: 7 displays as 0 and 7, and 12 as 1 and
     * 2.
     */
    private var team1Score: Int = 0
    /**
     * Games won by team 1; winGame stops it at 99 so the two digit fields can always show it.
     */
    private var team1Win: Int = 0
    private var team2Score: Int = 0
    private var team2Win: Int = 0

    //数据类
    private lateinit var viewData: WinScoreViewData

    /**
     * Order matters: addView first, then initView wires the name fields and buttons, then initData
     * reads viewData, which throws if setDataJson has not run yet.
     */
    override fun onCreate() {
        //加布局
        addView(binding.root)
        initView()
        initData()
    }

    /**
     * Points needed to win a game; 11 unless onResume loaded another value.
     */
    private var targetScore = 11

    /**
     * 界面onResume时回调，可以做一些ui刷新操作
     */
    override fun onResume() {
        // Loads the stored target, with 11 when nothing is stored under the key, then stores 11
        // under a key from StringDecoder.
        targetScore = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 11)
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), 11)
    }

    /**
     * 组件销毁时回调，对资源进行释放
     */
    override fun onDestroy() {
    }

    /**
     * 界面onPause时回调，可以做数据持久化操作
     */
    override fun onPause() {
        // Stores the current target score so a later onResume can read it back.
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), targetScore)
    }

    /**
     * 设置首次进来的控件布局相关数据
     * 例如：你的控件上需要显示一张图片。
     * 这张图片在云端配置。
     * 那么当其他人引用你的控件时。你就可以把图片的数据放在viewJson上，拖拽时即可传递
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * 设置list界面携带过来的list数据
     * 例如：你的控件有一个数据源（应该不可能，数据均是本地数据）
     * 其他人引用你的控件时，还要带着数据源才能使用。这里就可以利于传递
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON, and then viewData stays unset.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
    }

    /**
     * Game number shown in container1; starts at 1 and goes up by one for each game won.
     */
    private var round = 1

    /**
     * 赢球，重置记分
     */
    private fun winGame(team: Int) {
        // 1 means the first team; any other value counts as team 2.
        if (team == 1) {
            // At 99 wins only a toast is shown: the win count, the round and the points all stay
            // as they are.
            if (team1Win == 99) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return
            }
            team1Win += 1
            binding.team1Win.text = (team1Win / 10).toString()
            binding.team1Win1.text = (team1Win % 10).toString()
        } else {
            if (team2Win == 99) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return
            }
            team2Win += 1
            binding.team2Win.text = (team2Win / 10).toString()
            binding.team2Win1.text = (team2Win % 10).toString()
        }
        // Every game won advances the round and zeroes both teams' points, so the next game starts
        // at 0:0.
        round += 1
        binding.container1.text = "${round}"
        team1Score = 0
        team2Score = 0
        binding.score.text1.text = StringDecoder.huren("")
        binding.score.text2.text = StringDecoder.huren("")
        binding.score.text3.text = StringDecoder.huren("")
        binding.score.text4.text = StringDecoder.huren("")
    }

    /**
     * * 清零
     */
    private fun clear() {
        // Resets points, wins, round and target to their starting values; the target of 11 reaches
        // storage only when onPause runs.
        team1Score = 0
        team2Score = 0
        team1Win = 0
        team2Win = 0
        binding.score.text1.text = StringDecoder.huren("")
        binding.score.text2.text = StringDecoder.huren("")
        binding.score.text3.text = StringDecoder.huren("")
        binding.score.text4.text = StringDecoder.huren("")
        binding.team1Win.text = StringDecoder.huren("")
        binding.team2Win.text = StringDecoder.huren("")
        binding.team1Win1.text = StringDecoder.huren("")
        binding.team2Win1.text = StringDecoder.huren("")
        targetScore = 11
        round = 1
        binding.container1.text = StringDecoder.huren("")
        binding.team1.setText(StringDecoder.huren(""))
        binding.team2.setText(StringDecoder.huren(""))
    }

    /**
     * 点击事件
     */
    private fun initClick() {
        //修改
        binding.edit.setOnClickListener {
            // Extras are an int 4 and viewData, plus targetScore only when it differs from the
            // default 11.
            val intent = Intent(context, WinScoreEditActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), 4)
            intent.putExtra(StringDecoder.huren(""), viewData)
            if (targetScore != 11) {
                intent.putExtra(StringDecoder.huren(""), targetScore)
            }
            context.startActivity(intent)
        }
        //清零
        binding.cancel.setOnClickListener {
            clear()
        }
        //保存记录
        binding.save.setOnClickListener {
            val model = WinScoreViewModel()
            // Both team names must be non-blank; otherwise only a toast is shown and nothing is
            // saved.
            if (binding.team1.text.isBlank() || binding.team2.text.isBlank()) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            } else {
                // Only games won are recorded; the points of the game in progress are left out.
                val team1 = TeamData(binding.team1.text.toString(), team1Win)
                val team2 = TeamData(binding.team2.text.toString(), team2Win)
                // The last argument, 4, is the same value passed as an extra to
                // WinScoreEditActivity above.
                val data = VsData(
                    team1,
                    team2,
                    TimeFormatUtils.timesFormatTimeToYMDMMmmSS(System.currentTimeMillis()),
                    4
                )
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                model.saveList(context, data)
            }
        }

        //加队伍1分
        binding.team1Plus.setOnClickListener {
            team1Score += 1
            // Only an exact match ends the game: with target 11 and score 10, the tap makes 11,
            // winGame runs, and 11 is never displayed because both scores go back to 0.
            if (team1Score == targetScore) {
                winGame(1)
            } else {
                binding.score.text1.text = (team1Score / 10).toString()
                binding.score.text2.text = (team1Score % 10).toString()
            }
        }
        //加队伍2分
        binding.team2Plus.setOnClickListener {
            team2Score += 1
            if (team2Score == targetScore) {
                winGame(2)
            } else {
                binding.score.text3.text = (team2Score / 10).toString()
                binding.score.text4.text = (team2Score % 10).toString()
            }
        }
        //减1分
        binding.team1Min.setOnClickListener {
            // Points never drop below 0; a tap at 0 is ignored.
            if (team1Score == 0) {
                return@setOnClickListener
            }
            team1Score -= 1
            binding.score.text1.text = (team1Score / 10).toString()
            binding.score.text2.text = (team1Score % 10).toString()
        }
        //减1分
        binding.team2Min.setOnClickListener {
            if (team2Score == 0) {
                return@setOnClickListener
            }
            team2Score -= 1
            binding.score.text3.text = (team2Score / 10).toString()
            binding.score.text4.text = (team2Score % 10).toString()
        }
    }

    /**
     * 拿数据 & 加载
     */
    private fun initData() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a parsable color
        // string.
        Glide.with(context).load(viewData.editImgUrl).into(binding.edit)
        Glide.with(context).load(viewData.cancelImgUrl).into(binding.cancel)
        val color = Color.parseColor(viewData.themeColor)
        binding.team1Win.setBackgroundColor(color)
        binding.team2Win.setBackgroundColor(color)
        binding.team1Win1.setBackgroundColor(color)
        binding.team2Win1.setBackgroundColor(color)
    }

    /**
     * 本地初始化
     */
    private fun initView() {
        // When a team-name field loses focus while blank, it is filled with a fixed text, so save
        // finds it non-blank.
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
        initClick()
    }

}
