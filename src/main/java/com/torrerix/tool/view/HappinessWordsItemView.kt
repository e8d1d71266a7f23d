/*
 * HappinessWordsItemView draws one word category: a title, an icon, a toggle arrow and a list of
 * HappinessTextView rows. setData fills the title and icon and tints the arrow with the theme
 * color. It then passes a shuffled copy of the words to setList, which adds one row per word. When
 * the view is attached, the arrow image is loaded and a click listener is installed. Each click
 * flips isShow, swaps the arrow image and switches the list between VISIBLE and GONE.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.torrerix.tool.data.HappinessWordsData
import com.torrerix.tool.databinding.ToolViewItemHappinessWordBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappinessWordsItemView(
    context: Context, attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {
    val binding = ToolViewItemHappinessWordBinding.inflate(LayoutInflater.from(context))
    var isShow = false

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    /**
     * This runs on every attach, so reattaching reloads the arrow and replaces its listener but
     * keeps the current isShow value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.down)
        // Toggles the visibility of the word list and swaps the arrow icon
        binding.down.setOnClickListener {
            isShow = !isShow
            if (isShow) {
                Glide.with(context.applicationContext)
                    .load(StringDecoder.huren(""))
                    .into(binding.down)
                binding.layout.visibility = View.VISIBLE
            } else {
                Glide.with(context.applicationContext)
                    .load(StringDecoder.huren(""))
                    .into(binding.down)
                binding.layout.visibility = View.GONE
            }
        }
    }

    fun setData(data: HappinessWordsData, color: String): HappinessWordsItemView {
        binding.title.text = data.type
        Glide.with(context.applicationContext)
            .load(data.icon)
            .into(binding.icon)
        binding.down.setColorFilter(Color.parseColor(color))
        // shuffled returns a new list, so data.words keeps its order and each setData call gets a
        // fresh random order.
        val list = data.words.shuffled().toMutableList()
        setList(list, color)
        return this
    }

    /**
     * Rows are appended without removing existing ones, so calling this twice shows every word
     * twice.
     */
    fun setList(contentList: List<String>, color: String): HappinessWordsItemView {
        contentList.forEach {
            val happinessTextView = HappinessTextView(context)
            happinessTextView.setContent(it).setThemeColor(color)
            binding.layout.addView(happinessTextView)
        }
        return this
    }
}
