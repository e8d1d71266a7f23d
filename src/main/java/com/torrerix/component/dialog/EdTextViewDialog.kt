/*
 * Holds the edited style in the constructor's mutable fields. Every tap changes a field and then
 * show repaints all buttons, counters and swatches from those fields, so the views keep no state
 * of their own. The option map pairs each button id with a test of whether it is on and an action;
 * the alignment buttons act as a single choice because all three set the same gravity field.
 * Confirm reads the EditText, converts spacing from tenths to ems, calls onConfirm and dismisses.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.torrerix.component.R

/**
 * Edits a text and its style: size (sp), colour, letter spacing (in tenths of an em), bold, italic, underline and
 * alignment (Gravity.START, Gravity.CENTER or Gravity.END). OK hands them on, with the spacing in ems.
 */
class EdTextViewDialog(
    context: Context,
    private val text: String,
    private var fontSize: Int,
    private var fontColor: String,
    private var fontSpace: Int,
    private var bold: Boolean,
    private var italic: Boolean,
    private var underline: Boolean,
    private var gravity: Int,
    private val themeColor: String,
    private val maxLength: Int,
    private val onConfirm: (String, Float, String, Float, Boolean, Boolean, Boolean, Int) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_dialog_ed_text_view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val theme = Color.parseColor(themeColor)
        val edit = findViewById<EditText>(R.id.ed_text)
        // The length filter caps typing at maxLength; it also applies to the setText below, so a
        // longer starting text is cut.
        edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        edit.setText(text)
        // each option: is it on, and what a tap on it does
        val options = mapOf<Int, Pair<() -> Boolean, () -> Unit>>(
            R.id.ed_bold to Pair({ bold }, { bold = !bold }),
            R.id.ed_italic to Pair({ italic }, { italic = !italic }),
            R.id.ed_underline to Pair({ underline }, { underline = !underline }),
            R.id.ed_start to Pair({ gravity == Gravity.START }, { gravity = Gravity.START }),
            R.id.ed_center to Pair({ gravity == Gravity.CENTER }, { gravity = Gravity.CENTER }),
            R.id.ed_end to Pair({ gravity == Gravity.END }, { gravity = Gravity.END }),
            R.id.ed_size_minus to Pair({ false }, { if (fontSize > MIN_SIZE) fontSize-- }),
            R.id.ed_size_plus to Pair({ false }, { if (fontSize < MAX_SIZE) fontSize++ }),
            R.id.ed_space_minus to Pair({ false }, { if (fontSpace > 0) fontSpace-- }),
            R.id.ed_space_plus to Pair({ false }, { if (fontSpace < MAX_SPACE) fontSpace++ }),
        )
        val colors = findViewById<LinearLayout>(R.id.ed_colors)
        // Swatches are 28 dp squares with a quarter-size gap, e.g. 84 px and 21 px at density 3.
        val swatchSize = (28 * context.resources.displayMetrics.density).toInt()
        COLORS.forEach { color ->
            colors.addView(View(context).apply {
                // The tag holds the colour string, which show parses and compares with fontColor
                // to mark the chosen swatch.
                tag = color
                setOnClickListener { fontColor = color; show(options, colors, theme) }
            }, LinearLayout.LayoutParams(swatchSize, swatchSize).apply { marginEnd = swatchSize / 4 })
        }
        options.forEach { (id, option) ->
            findViewById<View>(id).setOnClickListener { option.second(); show(options, colors, theme) }
        }
        // Paints the starting state before any tap.
        show(options, colors, theme)
        findViewById<TextView>(R.id.ed_confirm).run {
            setBackgroundColor(theme)
            setOnClickListener {
                // gravity is qualified because inside run the receiver TextView has its own
                // gravity; a spacing of 3 is handed on as 0.3 em.
                onConfirm(edit.text.toString(), fontSize.toFloat(), fontColor, fontSpace / 10f, bold, italic, underline, this@EdTextViewDialog.gravity)
                dismiss()
            }
        }
        findViewById<View>(R.id.ed_cancel).setOnClickListener { dismiss() }
    }

    /**
     * The size and spacing buttons test false, so they always show the neutral grey.
     */
    private fun show(options: Map<Int, Pair<() -> Boolean, () -> Unit>>, colors: LinearLayout, theme: Int) {
        findViewById<TextView>(R.id.ed_size).text = fontSize.toString()
        findViewById<TextView>(R.id.ed_space).text = fontSpace.toString()
        options.forEach { (id, option) ->
            findViewById<View>(id).setBackgroundColor(if (option.first()) theme else Color.parseColor("#EEEEEE"))
        }
        for (i in 0 until colors.childCount) {
            val swatch = colors.getChildAt(i)
            swatch.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(swatch.tag as String))
                // The chosen swatch gets a 6 px ring in the theme colour, the others a 2 px grey
                // one.
                setStroke(if (swatch.tag == fontColor) 6 else 2, if (swatch.tag == fontColor) theme else Color.LTGRAY)
            }
        }
    }

    companion object {
        /**
         * Size steps by 1 sp within 8 to 48; spacing steps within 0 to 10 tenths, that is 0 to 1
         * em.
         */
        private const val MIN_SIZE = 8
        private const val MAX_SIZE = 48
        private const val MAX_SPACE = 10
        private val COLORS = listOf("#000000", "#FFFFFF", "#F5222D", "#FA8C16", "#FADB14", "#52C41A", "#1890FF", "#722ED1")
    }
}
