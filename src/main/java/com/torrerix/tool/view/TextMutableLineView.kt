/*
 * Draws ruled horizontal lines over a text view: one under each laid-out text line, then evenly
 * spaced filler lines until at least lineNumber are drawn, plus one extra at the end. Spacing,
 * colour, stroke width and an upward offset come from XML attributes read in init. onLayout
 * measures the text lines into lineHeights and onDraw reads them, so the lines follow the text
 * only after a layout pass.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.torrerix.tool.R
import com.relax.game.utils.util.DisplayUtil

import kotlin.math.max

import unnamed.StringDecoder.huren

class TextMutableLineView : AppCompatTextView {

    private var lineNumber = 10
    private var lineColor = Color.parseColor(huren(""))
    private var linePadding = DisplayUtil.dp2px(context, 0).toFloat()
    private var lineWidth = DisplayUtil.dp2px(context, 1).toFloat()
    /**
     * Colour and stroke width are copied in at the end of init, so later changes to lineColor or
     * lineWidth do not reach the paint.
     */
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineSpaceTop = 0f

    /**
     * The pixel height of each text line plus linePadding, rebuilt on every layout pass.
     */
    private var lineHeights = mutableListOf<Float>()
    private var singleLineHeight = 0f


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context, attrs)
    }

    /**
     * Both constructors call this after the property initializers have run, so each attribute
     * overrides a default already in place; with null attrs only the paint is set up.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        attrs?.run {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TextMutableLineView)
            val count = typedArray.indexCount
            if (count > 0) {
                for (pos in 0 until count) {
                    typedArray.getIndex(pos).run {
                        if (this == R.styleable.TextMutableLineView_line_number) {
                            lineNumber = typedArray.getInt(this, 10)
                        } else if (this == R.styleable.TextMutableLineView_line_color) {
                            lineColor = typedArray.getColor(this, Color.parseColor(huren("")))
                        } else if (this == R.styleable.TextMutableLineView_line_padding) {
                            linePadding = typedArray.getDimension(
                                this,
                                DisplayUtil.dp2px(context, 0).toFloat()
                            )
                        } else if (this == R.styleable.TextMutableLineView_line_width) {
                            lineWidth = typedArray.getDimension(
                                this,
                                DisplayUtil.dp2px(context, 1).toFloat()
                            )
                        } else if (this == R.styleable.TextMutableLineView_line_spaceTop) {
                            lineSpaceTop = typedArray.getDimension(
                                this,
                                DisplayUtil.dp2px(context, 0).toFloat()
                            )
                        }
                    }
                }
            }
            typedArray.recycle()
        }
        linePaint.apply {
            color = lineColor
            strokeWidth = lineWidth
        }
    }

    private fun calculateLineHeights() {
        // Ends as the larger of lineHeight and the tallest text line, and sets the spacing of
        // filler lines.
        singleLineHeight = lineHeight.toFloat()
        lineHeights.clear()
        // Before the first layout exists lineHeights stays empty, so only filler lines are drawn.
        val layout = layout ?: return
        val lineCount = layout.lineCount
        if (lineCount > 0) {
            for (i in 0 until lineCount) {
                val top = layout.getLineTop(i).toFloat()
                val bottom = layout.getLineBottom(i).toFloat()
                val mutableLineHeight = bottom - top + linePadding
                lineHeights.add(mutableLineHeight)
                if (bottom - top > singleLineHeight) singleLineHeight = bottom - top
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        // With lineNumber 10, three 40px text lines, padding 0 and lineSpaceTop 5, lines land at y
        // 35, 75 and 115, then seven filler lines follow at singleLineHeight steps.
        val drawnLineCount = max(lineNumber, lineHeights.size)
        var startY = 0f
        if (drawnLineCount > 0) {
            for (i in 0 until drawnLineCount) {
                startY += if (i < lineHeights.size) {
                    lineHeights[i]
                } else {
                    singleLineHeight + linePadding
                }
                canvas.drawLine(0f, startY - lineSpaceTop, width.toFloat(), startY - lineSpaceTop, linePaint)
            }
        }
        // One more line always follows the loop, so the example above draws 11 lines in total.
        startY += singleLineHeight + linePadding
        canvas.drawLine(0f, startY - lineSpaceTop, width.toFloat(), startY - lineSpaceTop, linePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed after every layout pass so that changed text re-spaces the lines.
        calculateLineHeights()
    }

}
