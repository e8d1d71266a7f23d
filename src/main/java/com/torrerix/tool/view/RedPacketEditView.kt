/*
 * Backs a form for editing a red-packet reminder: a name, a date and a time, a cover image and an
 * extra note, all mirrored into the mutable remainData. Setters such as setRedPacketData push
 * values into the fields, and picker and cover dialogs fill them from user input. getRedPacketData
 * then checks the fields, converts date plus time into a timestamp and stamps a new id. The
 * setOn*Listener methods wire buttons; the dialog and standalone save variants switch which button
 * set is visible, and the last one called decides.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.HMSPickerDialog
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.data.RedPacketRemainData
import com.torrerix.tool.databinding.ToolViewRedPacketEditBinding
import com.torrerix.tool.dialog.RedPacketIvSelectDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * description：编辑红包提醒事项
 */
class RedPacketEditView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent, so the root is attached by hand in init.
     */
    val binding = ToolViewRedPacketEditBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts empty with a zero remindTime; setRedPacketData replaces it by reference, so later
     * edits change the caller's object.
     */
    var remainData = RedPacketRemainData("", 0, "", "")

    init {
        addView(binding.root)
    }

    /**
     * 生成id
     */
    private fun newId(): Long {
        // Current millis plus a random six-digit offset, e.g. 1_000_000 + 123456 gives 1_123_456.
        return System.currentTimeMillis() + Random.nextInt(100000, 999999)
    }

    /**
     * 日期字符串转时间戳
     */
    private fun ymdFormatToTimestamp(ymd: String): Long {
        //创建指定格式转换器
        val sdf = SimpleDateFormat(StringDecoder.huren(""), Locale.getDefault())
        //不对非法日期进行转换
        sdf.isLenient = false
        //使用转换器将日期字符串转换为时间戳
        val date: Date = sdf.parse(ymd)
        // A non-lenient SimpleDateFormat rejects out-of-range fields; parse throws ParseException
        // rather than returning a partial date.
        return date.time
    }

    /**
     * 获取红包项数据并进行校验
     */
    fun getRedPacketData(): Boolean {
        // The name is checked with isBlank but stored untrimmed, unlike the date and time texts.
        val reminderName = binding.nameEt.text.toString()
        val cover = remainData.cover
        val reminderLocalDate = binding.timeDateEt.text.toString().trim()
        val reminderLocalTime = binding.timeTimeEt.text.toString().trim()
        // Checks run in a fixed order (name, date, time, cover) and stop at the first failure with
        // a one-second toast.
        if (reminderName.isBlank()) {
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            return false
        }
        if (reminderLocalDate.isBlank()) {
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            return false
        }
        if (reminderLocalTime.isBlank()) {
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            return false
        }
        if (cover.isBlank()) {
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            return false
        }
        // remindTime is written before the past-time check, so a rejected call still leaves the
        // parsed value in remainData.
        remainData.remindTime =
            ymdFormatToTimestamp("$reminderLocalDate $reminderLocalTime")
        if (remainData.remindTime < System.currentTimeMillis()) {
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            return false
        }
        // The name, the note and a fresh id are set only after every check passes, so each
        // successful call yields a different id.
        remainData.name = reminderName
        remainData.other = binding.otherEt.text.toString()
        remainData.id = newId()
        return true
    }

    /**
     * Reloads the five icons on every attach; the application context ties the requests to the app
     * rather than to an activity.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.nameIv)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.timeIv)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.bgIv)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.otherIv)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.deleteCover)
    }

    fun reInitView() {
        // remainData is replaced first so that setName and setOther write into the new empty
        // object.
        remainData = RedPacketRemainData("", 0, "", "")
        setName("")
        binding.timeDateEt.setText("")
        binding.timeTimeEt.setText("")
        binding.cover.visibility=View.INVISIBLE
        binding.deleteCover.visibility=View.INVISIBLE
        setOther("")
    }

    fun setRedPacketData(data: RedPacketRemainData): RedPacketEditView {
        remainData = data
        // Only non-blank or non-zero fields are pushed to the views; a blank field leaves whatever
        // text the view already shows.
        if (remainData.name.isNotBlank()) {
            setName(data.name)
        }
        if (data.remindTime != 0L) {
            setRemindTime(data.remindTime)
        }
        if (remainData.cover.isNotBlank()) {
            setRedPacketCover(data.cover)
        }
        if (remainData.other.isNotBlank()) {
            setOther(data.other)
        }
        return this
    }

    /**
     *　设置提醒名称
     */
    fun setName(name: String): RedPacketEditView {
        remainData.name = name
        binding.nameEt.setText(name)
        return this
    }

    /**
     * 设置红包项封面
     * 并且设置删除图标
     */
    fun setRedPacketCover(url: String) {
        remainData.cover=url
        Glide.with(context.applicationContext).load(url).into(binding.cover)
        binding.cover.visibility = View.VISIBLE
        binding.deleteCover.visibility = View.VISIBLE
    }

    /**
     * 设置提醒时间
     */
    fun setRemindTime(remindTime: Long): RedPacketEditView {
        remainData.remindTime = remindTime
        // Splits the timestamp into separate date and time texts through TimeFormatUtils.
        binding.timeDateEt.text = TimeFormatUtils.getFormatDateYMD(remindTime)
        binding.timeTimeEt.text = TimeFormatUtils.timestampFormatTimeToHMS(remindTime)
        return this
    }

    fun setOther(other: String): RedPacketEditView {
        remainData.other=other
        binding.otherEt.setText(other)
        return this
    }

    /**
     * 设置添加红包封面监听
     */
    fun setAddCoverListener(listener: (url: String) -> Unit): RedPacketEditView {
        binding.bgEt.setOnClickListener {
            RedPacketIvSelectDialog(context) {
                setRedPacketCover(it)
                // The dialog's chosen url goes through setRedPacketCover before the listener
                // receives it.
                Glide.with(context.applicationContext).load(it).into(binding.cover)
                listener(it)
            }.apply {
                this.show()
                this.setCancelable(true)
                this.setCanceledOnTouchOutside(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    /**
     * 删除封面
     */
    fun setOnDeleteListener(listener: () -> Unit): RedPacketEditView {
        binding.deleteCover.setOnClickListener {
            // setRedPacketCover("") clears the url but makes both views visible, so they are
            // hidden again afterwards; the delete icon becomes GONE, not INVISIBLE.
            setRedPacketCover("")
            binding.cover.visibility = View.INVISIBLE
            binding.deleteCover.visibility = View.GONE
            listener()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }



    fun setOnRemindDateListener(
        dateCallback: (DateInfo) -> Unit,
        timeCallback: (HMSPickerDialog.TimeInfo) -> Unit
    ): RedPacketEditView {
        binding.timeDateEt.setOnClickListener {
            DatePickerDialog(context) {
                // monthOfYear is zero-based here, so 0 becomes "01"; fields are zero-padded, e.g.
                // "0005-03-07".
                binding.timeDateEt.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", it.year, it.monthOfYear + 1, it.dayOfMonth))
                dateCallback(it)
            }.show()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.timeTimeEt.setOnClickListener {
            HMSPickerDialog(context) {
                // Parts are not padded, so 9, 5 and 0 become "9:5:0". Neither picker updates
                // remainData; the text is parsed later in getRedPacketData.
                binding.timeTimeEt.setText("${it.hour}:${it.minute}:${it.second}")
                timeCallback(it)
            }.show()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setThemeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.save.setBackgroundColor(Color.parseColor(color))
        binding.dialogCancelBg.setBackgroundColor(Color.parseColor(color))
        binding.dialogSave.setBackgroundColor(Color.parseColor(color))
    }

    fun setOnDialogCancelListener(listener: () -> Unit): RedPacketEditView {
        // Dialog mode shows the cancel/save group and hides the standalone save button.
        binding.group.visibility = View.VISIBLE
        binding.save.visibility = View.INVISIBLE
        binding.dialogCancel.setOnClickListener {
            listener()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setOnDialogSaveListener(listener: () -> Unit): RedPacketEditView {
        binding.group.visibility = View.VISIBLE
        binding.save.visibility = View.INVISIBLE
        binding.dialogSave.setOnClickListener {
            listener()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setOnSaveListener(listener: () -> Unit): RedPacketEditView {
        // Standalone mode reverses the dialog setup, hiding the group and showing the single save
        // button.
        binding.group.visibility = View.GONE
        binding.save.visibility = View.VISIBLE
        binding.save.setOnClickListener {
            listener()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

}
