/*
 * A greeting-card editor view that lets the user pick a background, edit four text lines through a
 * dialog and save the edited layout to the gallery. In the default mode, onCreate gives each text
 * line in textViewMap a dialog, gives this view a generated id, fills the horizontal background
 * picker and applies the theme from data set earlier by setDataJson. setType switches to a
 * browsing mode that reads a URL list, a start index and data JSON from the host activity's
 * intent, and steps back and forth through that list. Both modes save through downLoad, which
 * checks a permission first.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.EdTextViewDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.ToastUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.CustomizeGreetingCardsAdapter
import com.torrerix.tool.data.CustomizeGreetingCardsData
import com.torrerix.tool.databinding.ToolViewCustomizeGreetingCardsBinding
import com.torrerix.tool.fragment.TemplateFragment
import com.torrerix.tool.utils.ClicksUtils
import com.torrerix.tool.utils.ImageUtils

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class CustomizeGreetingCardsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, then attached in init so this view hosts the layout.
     */
    val binding =
        ToolViewCustomizeGreetingCardsBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Only 0 lets onCreate run initView and initData; setType overwrites it.
     */
    private var viewType = 0
    /**
     * These defaults are read once when textViewMap is built, so later writes to them do not reach
     * the per-line records.
     */
    private var tvBold = false
    private var tvItalic = false
    private var tvUnderLine = false
    private var viewThemeColor = StringDecoder.huren("")
    private var tvColor = StringDecoder.huren("")
    private var tvGravityValue = Gravity.CENTER
    private val adapter = CustomizeGreetingCardsAdapter()
    private var data = BaseJsonViewData()
    /**
     * Each text line owns its style record, which the dialog reads and writes. Title and body
     * start-aligned, name and date end-aligned; the body line gets 100 where the others get 20.
     */
    private val textViewMap = mutableMapOf(
        binding.titleLine to CustomizeGreetingCardsData(
            viewThemeColor,
            tvColor, tvBold,
            tvItalic,
            tvUnderLine,
            Gravity.START,
            20
        ),
        binding.line to CustomizeGreetingCardsData(
            viewThemeColor,
            tvColor, tvBold,
            tvItalic,
            tvUnderLine,
            Gravity.START,
            100
        ),
        binding.nameLine to CustomizeGreetingCardsData(
            viewThemeColor,
            tvColor, tvBold,
            tvItalic,
            tvUnderLine,
            Gravity.END,
            20
        ),
        binding.dateLine to CustomizeGreetingCardsData(
            viewThemeColor,
            tvColor, tvBold,
            tvItalic,
            tvUnderLine,
            Gravity.END,
            20
        ),
    )
    /**
     * Shown by the picker adapter; a click position also indexes backgroundUrls, so both lists
     * hold 12 entries.
     */
    private val colorUrls = mutableListOf(
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
    )

    /**
     * Entry 0 is never loaded, because position 0 opens the template picker instead.
     */
    private val backgroundUrls = mutableListOf(
        "",
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren("")
    )

    /**
     * With the permission, saves editLayout at once; otherwise the grant callback does the same.
     * The toast follows the save call directly, not its empty completion lambda.
     */
    private fun downLoad() {
        if (PermissionUtil.isGranted(
                context,
                StringDecoder.huren("")
            )
        ) {
            ImageUtils.saveViewToGallery(context, binding.editLayout) {}
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
        } else {
            PermissionUtil.requestPermissionNoDialog(
                requireActivity(),
                StringDecoder.huren(""),
                StringDecoder.huren("")
            ) {
                ImageUtils.saveViewToGallery(context, binding.editLayout) {

                }
                ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            }
        }
    }

    private fun initActivityView() {
        // Missing string extras become empty, so the blank checks below skip their sections; the
        // index defaults to 0.
        val urlListJson = requireActivity().intent.getStringExtra(StringDecoder.huren("")) ?: ""
        var index = requireActivity().intent.getIntExtra(StringDecoder.huren(""), 0)
        val json = requireActivity().intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (json.isNotBlank()) {
            data = Gson().fromJson(json, BaseJsonViewData::class.java)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
            // string.
            binding.activityDownLoad.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        if (urlListJson.isNotBlank()) {
            // index is captured by both arrow listeners, so they share one position. Example with
            // 3 URLs and index 0: back toasts, up shows 1 then 2, and at 2 up toasts.
            val urlList: MutableList<String> = Gson().fromJson(urlListJson, object : TypeToken<List<String>>() {}.type)
            urlList.let {
                // The starting index must lie inside the list, or this throws
                // IndexOutOfBoundsException.
                GlideUtils.setBackgroundImg(urlList[index], binding.editLayout)
                binding.back.setOnClickListener {
                    if (index == 0) {
                        ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                        return@setOnClickListener
                    }
                    GlideUtils.setBackgroundImg(urlList[--index], binding.editLayout)
                }
                binding.up.setOnClickListener {
                    if (index == urlList.size - 1) {
                        ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                        return@setOnClickListener
                    }
                    GlideUtils.setBackgroundImg(urlList[++index], binding.editLayout)
                }
                binding.activityDownLoad.setOnClickListener {
                    // Ignores repeat taps within 2000 ms.
                    if (ClicksUtils.isFastClick(2000, binding.downLoad.id)) return@setOnClickListener
                    downLoad()
                }
            }
        }
    }

    /**
     * Must run after setDataJson, or it applies an empty default. Theme color is pushed into every
     * line record because they were built before data arrived.
     */
    private fun initData() {
        JsonBaseUtils.setBackGround(data, binding.root)
        binding.activityDownLoad.setBackgroundColor(Color.parseColor(data.themeColor))
        viewThemeColor = data.themeColor
        textViewMap.values.forEach { it.viewThemeColor = viewThemeColor }
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            if (position == 0) {
                val templates = TemplateFragment().apply {
                    setCallback {
                        GlideUtils.setBackgroundImg(it, binding.editLayout)
                        requireFragment().childFragmentManager.beginTransaction()
                            .remove(this).commitAllowingStateLoss()
                    }
                }
                requireFragment().childFragmentManager.beginTransaction().add(id, templates)
                    .commitAllowingStateLoss()
            } else {
                // Other positions load the background at the same index.
                GlideUtils.setBackgroundImg(backgroundUrls[position], binding.editLayout)
            }
        }
        binding.downLoad.setOnClickListener {
            // Ignores repeat taps within 1000 ms.
            if (ClicksUtils.isFastClick(1000, binding.downLoad.id)) return@setOnClickListener
            downLoad()
        }
        adapter.setList(colorUrls)
    }

    /**
     * Opens the dialog pre-filled with the line's current state. Size is converted from px to sp,
     * e.g. 48 px at scaledDensity 3.0 gives 16; letter spacing is truncated to an int, so 0.5
     * becomes 0.
     */
    private fun setOnClickListener(textView: TextView, data: CustomizeGreetingCardsData) {
        textView.setOnClickListener {
            EdTextViewDialog(
                textView.context,
                textView.text.toString(),
                (textView.textSize / textView.resources.displayMetrics.scaledDensity).toInt(),
                data.tvColor,
                textView.letterSpacing.toInt(),
                data.tvBold,
                data.tvItalic,
                data.tvUnderLine,
                data.tvGravityValue,
                data.viewThemeColor,
                data.maxLength,
                { text, fontSize, fontColor, fontSpace, bold, italic, underline, gravity ->
                    data.tvBold = bold
                    // Flags, color and gravity are kept in the line record; size and spacing are
                    // read back from the TextView next time.
                    data.tvItalic = italic
                    data.tvUnderLine = underline
                    data.tvColor = fontColor
                    data.tvGravityValue = gravity
                    setTextStyle(
                        textView,
                        text,
                        fontSize,
                        fontColor,
                        fontSpace,
                        bold,
                        italic,
                        underline,
                        gravity
                    )
                }).show()
        }
    }

    /**
     * Applies the dialog's choices to one line. textColor must be parseable by Color.parseColor.
     * The values are also stored in this view's own fields.
     */
    fun setTextStyle(
        textView: TextView,
        content: String,
        textSize: Float,
        textColor: String,
        textSpacePadding: Float,  // 字间距
        isBold: Boolean,
        isItalic: Boolean,
        isUnderLine: Boolean,
        tvGravity: Int
    ) {
        textView.text = content
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.setTextColor(Color.parseColor(textColor))
        var style = Typeface.NORMAL
        if (isBold) style = Typeface.BOLD
        // Bold alone gives BOLD, italic alone ITALIC, both BOLD_ITALIC.
        if (isItalic) style = if (isBold) Typeface.BOLD_ITALIC else Typeface.ITALIC
        if (isUnderLine) { //下划线
            // The whole content is underlined by replacing the plain text with a spanned copy.
            val spanStr = SpannableString(content)
            spanStr.setSpan(UnderlineSpan(), 0, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spanStr
        }
        // Building from the current typeface keeps its family; passing style lets the platform
        // fake bold or italic when the family lacks it.
        textView.setTypeface(Typeface.create(textView.typeface, style), style)
        textView.letterSpacing = textSpacePadding
        this.tvColor = textColor
        this.tvBold = isBold
        this.tvItalic = isItalic
        this.tvUnderLine = isUnderLine
        this.tvGravityValue = tvGravity
        // CENTER becomes horizontal-only centering, START stays START, and every other value, END
        // included, becomes END.
        val gravity = when (tvGravity) {
            Gravity.CENTER -> {
                Gravity.CENTER_HORIZONTAL
            }
            Gravity.START -> {
                Gravity.START
            }
            else -> {
                Gravity.END
            }
        }
        textView.gravity = gravity
    }

    override fun onCreate() {

        // Runs in both modes, so lines stay editable after setType.
        textViewMap.forEach {
            setOnClickListener(it.key, it.value)
        }
        if (viewType == 0) {
            // A fresh id so the template fragment can be added into this view.
            id = FrameLayout.generateViewId()
            initView()
            initData()
        }
        // Arrow images load in both modes, though they are only used in the browsing mode.
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren("")).into(binding.back)
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren("")).into(binding.up)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson returns null for empty input or a JSON null, so the fallback keeps data non-null.
        // Call before onCreate for initData to see it.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java) ?: BaseJsonViewData()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * A nonzero value makes onCreate skip initView and initData. Hides the editing group, shows
     * the browsing group and reads the intent at once.
     */
    fun setType(viewType: Int) {
        this.viewType = viewType
        binding.viewGroup.visibility = View.GONE
        binding.activityGroup.visibility = View.VISIBLE
        initActivityView()
    }
}
