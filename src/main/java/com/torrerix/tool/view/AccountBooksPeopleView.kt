/*
 * A FrameLayout row that shows a person's first character as a badge, the full name, and a money
 * amount whose prefix and colour depend on a type flag. Each setter returns the view so calls can
 * be chained. The themeColor set by setThemeColor colours the badge background and any type 0
 * amount. It must therefore be set before setMoney for a type 0 amount to use it.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolItemAccountBooksPeopleBinding
import okhttp3.internal.format
import unnamed.StringDecoder

class AccountBooksPeopleView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
    ) : FrameLayout(context, attributeSet) {
        val binding = ToolItemAccountBooksPeopleBinding.inflate(LayoutInflater.from(context))

        // This colour string is passed to Color.parseColor, so it must be a colour format that
        // Color.parseColor accepts.
        var themeColor = StringDecoder.huren("")

        init {
            addView(binding.root)
        }

        /**
         * 设置金额
         *
         * @param money 金钱
         * @param type 类型
         */
        fun setMoney(
            money: Double,
            type: Int,
        ): AccountBooksPeopleView {
            // Type 0 and any other type choose different prefixes; the text reads prefix, then ¥,
            // then the amount formatted with a pattern.
            binding.money.text = "${StringDecoder.huren(if (type == 0) "" else "")}¥${format(StringDecoder.huren(""), money)}"
            binding.money.setTextColor(Color.parseColor(if (type == 0) themeColor else StringDecoder.huren("")))
            return this
        }

        /**
         * 设置姓名
         *
         * @param name 名字
         */
        fun setName(name: String): AccountBooksPeopleView {
            // first() throws on an empty name, so callers must pass at least one character.
            binding.firstName.text = name.first().toString()
            binding.name.text = name
            return this
        }

        /**
         * 设置长按事件
         *
         * @param listener 回调
         */
        fun setViewOnLongClickListener(listener: () -> Unit): AccountBooksPeopleView {
            binding.root.setOnLongClickListener {
                listener()

                // Returning true marks the long press as consumed.
                return@setOnLongClickListener true
            }

            return this
        }

        /**
         * 设置主题颜色
         *
         * @param color 颜色
         */
        fun setThemeColor(color: String): AccountBooksPeopleView {
            this.themeColor = color

            binding.firstName.setBackgroundColor(Color.parseColor(themeColor))

            return this
        }
    }
