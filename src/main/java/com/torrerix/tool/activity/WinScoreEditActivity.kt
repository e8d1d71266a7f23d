/*
 * Lets the user edit one setting for a score board, chosen by an integer intent extra: a
 * minutes-and-seconds time for types 1 to 3, or a two-digit target score for type 4. The result is
 * written to KVUtil storage, and then the screen finishes. onViewInflate reads the extras, loads
 * the images and wires click listeners. Those listeners share the local targetScore, min and sec
 * variables: picker dialogs update them and the digit views, and the confirm button persists them.
 * The back button writes the incoming intent values back instead, and any type other than 1 to 4
 * gets only the images and the back button.
 */
package com.torrerix.tool.activity

import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolActivityWinScoreEditBinding
import com.torrerix.tool.dialog.NumberRangePickerDialog
import com.torrerix.tool.dialog.TimePickerDialog
import com.relax.game.utils.util.KVUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class WinScoreEditActivity : BaseActivity<ToolActivityWinScoreEditBinding>() {
    /**
     * Runs once per activity instance. A missing board type extra gives 0, which matches no branch
     * below.
     */
    override fun onViewInflate() {
        // 获取标识符
        val boardType = intent.getIntExtra(StringDecoder.huren(""), 0)
        // 获取json
        val json = intent.getSerializableExtra(StringDecoder.huren(""))
            ?: throw NullPointerException(StringDecoder.huren(""))
        // The cast throws ClassCastException if the extra is serializable but not
        // WinScoreViewData. A missing extra has already thrown NullPointerException on the line
        // above.
        val data = json as WinScoreViewData
        Glide.with(this)
            .load(StringDecoder.huren(""))
            .into(binding.back)
        // 加载背景图
        val backUrl = data.bgImgUrl



        // bgImgUrl is the only field of data that this screen uses.
        GlideUtils.setBackgroundImg(backUrl, binding.root)

        // These locals are captured by every listener below, so the value a dialog callback sets
        // is the one a later confirm click writes. targetScore starts at 11, and min and sec at 0.
        // Types 2 and 3 overwrite min and sec before any listener can run.
        var targetScore = 11
        var min = 0
        var sec = 0
        // 返回时把传入的原值写回
        binding.back.setOnClickListener { view ->
            when (boardType) {
                // Type 1 restores two ints and a boolean, matching the three values its confirm
                // button saves.
                1 -> {
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 0));
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 0));
                    KVUtil.getInstance(this)
                        .putBoolean(StringDecoder.huren(""), intent.getBooleanExtra(StringDecoder.huren(""), false));
                }
                // Types 2 and 3 each restore two ints, matching the minutes and seconds their
                // confirm buttons store.
                2 -> {
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 0));
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 0));
                }
                3 -> {
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 0));
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 0));
                }
                // Type 4 falls back to 11 when the extra is absent, the same value the score
                // screen starts with. The other types fall back to 0 or false.
                4 -> {
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), intent.getIntExtra(StringDecoder.huren(""), 11));
                }
            }
            // The analytics call comes after finish, and both run within the same click.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        when (boardType) {

            // Type 1 is the only branch that keeps btn visible and uses it as a toggle. Its state
            // is seeded from a boolean extra and saved on confirm.
            1 -> {
                val isYou = intent.getBooleanExtra(StringDecoder.huren(""), false)
                binding.btn.setCheck(isYou)
                binding.tip.setOnClickListener { view ->
                    TimePickerDialog(this, object : TimePickerDialog.OnTimeChangeListener {
                        override fun onTimeChanged(time: String, minutes: Int, seconds: Int) {
                            // Each number is split into tens and units digits across four views.
                            // For example, 7 minutes 45 seconds shows 0, 7, 4 and 5.
                            binding.time.text1.text = (minutes / 10).toString()
                            binding.time.text2.text = (minutes % 10).toString()
                            binding.time.text3.text = (seconds / 10).toString()
                            binding.time.text4.text = (seconds % 10).toString()
                            min = minutes
                            sec = seconds
                        }
                    }).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                binding.btn.setOnClickListener { view ->
                    binding.btn.setCheck(!binding.btn.isCheck())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Saves whatever min and sec hold now, which for this type is 0 and 0 unless the
                // time dialog was used, then closes.
                binding.fuck.setOnClickListener { view ->
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), min)
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), sec)
                    KVUtil.getInstance(this)
                        .putBoolean(StringDecoder.huren(""), binding.btn.isCheck())
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            }


            2 -> {
                // Type 2 starts at 24 minutes and 0 seconds. Only the first two digit views get
                // new text here.
                min = 24
                sec = 0

                binding.time.text1.text = StringDecoder.huren("")
                binding.time.text2.text = StringDecoder.huren("")

                binding.title.text = StringDecoder.huren("")
                // INVISIBLE hides btn but keeps its space in the layout.
                binding.btn.setVisibility(View.INVISIBLE)
                binding.tip.setOnClickListener { view ->
                    TimePickerDialog(this, object : TimePickerDialog.OnTimeChangeListener {
                        override fun onTimeChanged(time: String, minutes: Int, seconds: Int) {
                            binding.time.text1.text = (minutes / 10).toString()
                            binding.time.text2.text = (minutes % 10).toString()
                            binding.time.text3.text = (seconds / 10).toString()
                            binding.time.text4.text = (seconds % 10).toString()
                            min = minutes
                            sec = seconds
                        }
                    }).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Without a dialog pick, confirming stores 24 and 0.
                binding.fuck.setOnClickListener { view ->
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), min)
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), sec)
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            3 -> {
                // Same flow as type 2 but with a 90-minute default, so confirming without a pick
                // stores 90 and 0.
                min = 90
                sec = 0

                binding.time.text1.text = StringDecoder.huren("")
                binding.time.text2.text = StringDecoder.huren("")

                binding.title.text = StringDecoder.huren("")
                binding.btn.setVisibility(View.INVISIBLE)
                binding.tip.setOnClickListener { view ->
                    TimePickerDialog(this, object : TimePickerDialog.OnTimeChangeListener {
                        override fun onTimeChanged(time: String, minutes: Int, seconds: Int) {
                            binding.time.text1.text = (minutes / 10).toString()
                            binding.time.text2.text = (minutes % 10).toString()
                            binding.time.text3.text = (seconds / 10).toString()
                            binding.time.text4.text = (seconds % 10).toString()
                            min = minutes
                            sec = seconds
                        }
                    }).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                binding.fuck.setOnClickListener { view ->
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), min)
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), sec)
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            // Type 4 hides the time views and shows the asd views, editing a single number instead
            // of a time.
            4 -> {
                binding.tip.text = StringDecoder.huren("")
                binding.btn.visibility = View.INVISIBLE
                binding.time.root.visibility = View.INVISIBLE
                binding.title.text = StringDecoder.huren("")
                binding.asd1.visibility = View.VISIBLE
                binding.asd2.visibility = View.VISIBLE
                binding.asd3.visibility = View.VISIBLE
                // The reset to 11 here matches the initial value and the back-button default for
                // this type.
                targetScore = 11

                // 11 shows as 1 and 1, and a later pick of 7 shows as 0 and 7.
                binding.asd1.text = (targetScore / 10).toString()
                binding.asd2.text = (targetScore % 10).toString()

                // The dialog receives 5 as its second argument. The chosen number replaces
                // targetScore and refreshes both digit views.
                binding.tip.setOnClickListener { view ->
                    NumberRangePickerDialog(
                        this,
                        5,
                        object : NumberRangePickerDialog.OnNumberSelectedListener {
                            override fun onNumberSelected(number: Int) {
                                targetScore = number
                                binding.asd1.text = (targetScore / 10).toString()
                                binding.asd2.text = (targetScore % 10).toString()
                            }
                        }).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Stores only targetScore, so if no dialog pick was made the stored value is 11.
                binding.fuck.setOnClickListener { view ->
                    KVUtil.getInstance(this)
                        .putInt(StringDecoder.huren(""), targetScore)
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    /**
     * Inflates the binding from this activity's layoutInflater without a parent view.
     */
    override fun createViewBinding(): ToolActivityWinScoreEditBinding {
        return ToolActivityWinScoreEditBinding.inflate(this.layoutInflater)
    }
}
