/*
 * A settings row for a click test: start delay, repeat count and one of three speed options,
 * stored per type as JSON through KVUtil. setType has to be called first: it records the type and
 * theme colour, then restores any saved values. save writes the current fields under a key ending
 * in the type. speedPosition indexes speedList to track the chosen speed, and the repeat field's
 * filter reads type for its limit.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.tool.data.ClickTestConfigData
import com.torrerix.tool.databinding.ToolViewClickTestConfigItemBinding
import com.relax.game.utils.util.KVUtil
import unnamed.StringDecoder

class ClickTestConfigItemView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding by lazy {
        ToolViewClickTestConfigItemBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Sets the repeat limit (0 gives 100, any other value 10) and the storage key suffix.
     */
    private var type = 0
    private var mThemeColor = Color.parseColor(StringDecoder.huren(""))

    private lateinit var speedList: MutableList<TextView>
    private var speedPosition:Int = 0

    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        // Rejects input whose resulting value would exceed the maximum for the current type
        binding.edtRepeat.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val newText = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            val maxValue = if (type == 0) 100 else 10
            // Type 0 with "99" typed: adding "9" gives "999", which exceeds 100, so returning ""
            // drops the keystroke; null keeps it. Text that does not parse counts as Int.MAX_VALUE
            // and is rejected.
            if (newText.isNotEmpty() && (newText.toIntOrNull() ?: Int.MAX_VALUE) > maxValue) {
                Toast.makeText(context, StringDecoder.huren("") + maxValue, Toast.LENGTH_SHORT).show()
                ""
            } else {
                null
            }
        })
        speedList = mutableListOf(
            binding.tvFast,
            binding.tvNormal,
            binding.tvSlow,
        )
        speedList.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The previous choice is unstyled before the tapped view is styled. No view looks
                // selected until the first click, although speedPosition starts at 0.
                unSelectSpeed(speedList[speedPosition])
                selectSpeed(view)
                speedPosition = index
            }
        }

    }

    private fun selectSpeed(tv: TextView) {
        tv.setBackgroundColor(mThemeColor)
        tv.setTextColor(Color.parseColor(StringDecoder.huren("")))
    }

    private fun unSelectSpeed(tv: TextView) {
        tv.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
        tv.setTextColor(Color.parseColor(StringDecoder.huren("")))
    }

    fun save(){
        // Empty or non-numeric fields fall back to a 200 start delay and a repeat count of 1.
        val data = ClickTestConfigData(
            binding.edtStart.text.toString().toLongOrNull()?:200,
            binding.edtRepeat.text.toString().toIntOrNull()?:1,
            speedPosition
        )
        KVUtil.getInstance(context).putString(StringDecoder.huren("") + type,Gson().toJson(data))

    }

    fun setType(type: Int,themeColor:Int) {
        this.type = type
        this.mThemeColor = themeColor
        // The empty default is blank, so a type with nothing saved leaves the fields unchanged.
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren("") + type, "")
        if (!json.isNullOrBlank()){
            val data = Gson().fromJson(json, ClickTestConfigData::class.java)
            binding.edtStart.setText(data.startDelay.toString())
            // setText also runs through the repeat filter, which already sees the type just
            // assigned.
            binding.edtRepeat.setText(data.repeatCount.toString())

            // performClick runs the speed listener, so styling uses the new theme colour and
            // speedPosition updates; a speedType outside 0..2 throws IndexOutOfBoundsException.
            speedList[data.speedType].performClick()

        }

    }
}
