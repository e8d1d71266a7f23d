/*
 * A FrameLayout card that shows one piece of text with a copy button, and its setters return the
 * card for chaining. On each attach it loads a background image and sets the copy handler. That
 * handler puts the displayed text on the system clipboard as plain text and then shows a short
 * toast.
 */
package com.torrerix.tool.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.torrerix.tool.databinding.ToolItemHappinesTextBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappinessTextView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    val binding = ToolItemHappinesTextBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    fun setContent(content: String): HappinessTextView{
        binding.content.setText(content)

        return this
    }

    fun setThemeColor(color: String): HappinessTextView{
        binding.copy.setTextColor(Color.parseColor(color))

        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.bg)

        //copy
        binding.copy.setOnClickListener {
            val clipData = ClipData.newPlainText("", binding.content.text.toString())
            // The service is cast to ClipboardManager, and the cast throws if the name looks up
            // any other service.
            val clipboard = context.getSystemService (StringDecoder.huren("")) as ClipboardManager
            clipboard.setPrimaryClip(clipData)

            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
        }
    }
}
