/*
 * A JsonBaseView that pairs two tab buttons with a ViewPager2 holding a receive page at index 0
 * and a give page at index 1. setDataJson replaces data when given non-blank JSON. onCreate then
 * builds both fragments from data, attaches the adapter and wires the page callback and buttons.
 * Swiping and tapping both restyle the tabs, and the selected tab is filled with data.themeColor.
 * The fragments and colours read data during onCreate, so setDataJson has to run first for them to
 * see the parsed values.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.databinding.ToolViewAccountBooksBinding
import com.torrerix.tool.fragment.AccountBooksGiveFragment
import com.torrerix.tool.fragment.AccountBooksReceiveFragment
import unnamed.StringDecoder

class AccountBooksRecordView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
    ) : JsonBaseView(context, attributeSet) {
        val binding = ToolViewAccountBooksBinding.inflate(LayoutInflater.from(context))

        // Page order here fixes the position mapping, with 0 for receive and 1 for give, which the
        // callback and click handlers rely on.
        val fragmentList: MutableList<Fragment> = mutableListOf()

        /**
         * 数据
         */
        var data: BaseJsonViewData = BaseJsonViewData()

        init {
            addView(binding.root)
        }

        /**
         * 加载数据
         */
        private fun initData() {
            // Only the receive text colour is set here; the tab backgrounds are set by initReceive
            // or initGive when a page is selected or tapped.
            binding.receive.setTextColor(Color.parseColor(data.themeColor))
        }

        /**
         * 展示付款状态
         */
        private fun initGive() {
            // The selected give tab gets the theme colour as its background, while the other
            // background and both text colours use fixed values.
            binding.give.setBackgroundColor(Color.parseColor(this@AccountBooksRecordView.data.themeColor))
            binding.receive.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))

            binding.give.setTextColor(Color.parseColor(StringDecoder.huren("")))
            binding.receive.setTextColor(Color.parseColor(StringDecoder.huren("")))
        }

        /**
         * 展示回收状态
         */
        private fun initReceive() {
            // Mirrors initGive with the roles swapped, so the receive tab gets the theme colour.
            binding.receive.setBackgroundColor(Color.parseColor(this@AccountBooksRecordView.data.themeColor))
            binding.give.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))

            binding.receive.setTextColor(Color.parseColor(StringDecoder.huren("")))
            binding.give.setTextColor(Color.parseColor(StringDecoder.huren("")))
        }

        private fun initView() {
            fragmentList.add(AccountBooksReceiveFragment(data))
            fragmentList.add(AccountBooksGiveFragment(data))

            // The adapter returns the stored instances by position, so the page count always
            // equals fragmentList.size.
            binding.viewpager.adapter =
                object : FragmentStateAdapter(
                    requireActivity(),
                ) {
                    override fun createFragment(position: Int): Fragment = fragmentList[position]

                    override fun getItemCount(): Int = fragmentList.size
                }

            binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Any position other than 0 is treated as the give page.
                    if (position == 0) {
                        initReceive()
                    } else {
                        initGive()
                    }
                }
            })

            binding.receive.setOnClickListener {
                initReceive()
                // When this changes the page, onPageSelected also fires and applies the same
                // styling again.
                binding.viewpager.currentItem = 0
            }

            binding.give.setOnClickListener {
                initGive()
                binding.viewpager.currentItem = 1
            }
        }

        override fun onCreate() {
            initView()
            initData()
        }

        override fun onResume() {
        }

        override fun onDestroy() {
        }

        override fun onPause() {
        }

        override fun setViewJson(viewJson: String) {}

        // Blank input keeps the previous data, and malformed JSON makes Gson throw.
        override fun setDataJson(dataJson: String) {
            if (dataJson.isNotBlank()) {
                data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            }
        }

        override fun setDataListJson(dataListJson: String) {
        }
    }
