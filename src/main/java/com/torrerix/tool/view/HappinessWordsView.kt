/*
 * HappinessWordsView is a JsonBaseView that shows word categories fetched through
 * JsonToolViewModel, with a search box that filters across all of them. The config parsed by
 * setDataJson is read in onCreate, so it must be set before onCreate to take effect. Each LiveData
 * emission replaces wordsList and redraws every category as a HappinessWordsItemView. Typing in
 * the search box switches to a flat list of matching words. Clearing it redraws the categories
 * from the same wordsList without fetching again.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.data.HappinessWordsData
import com.torrerix.tool.data.HappinessWordsViewData
import com.torrerix.tool.databinding.ToolViewHappinessWordsBinding
import com.torrerix.tool.viewmodel.JsonToolViewModel

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappinessWordsView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    val binding = ToolViewHappinessWordsBinding.inflate(LayoutInflater.from(context))
    var data: HappinessWordsViewData = HappinessWordsViewData()
    private var wordsList: List<HappinessWordsData> = mutableListOf()
    private var textList = mutableListOf<String>()

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onCreate() {
        initView()
        initData()
    }

    override fun onDestroy() {
    }

    override fun setDataJson(dataJson: String) {
        // If Gson returns null, the defaults are kept. Malformed JSON makes Gson throw instead.
        data = Gson().fromJson(
            dataJson,
            HappinessWordsViewData::class.java
        ) ?: HappinessWordsViewData()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun initView() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs on every edit. Whitespace-only text such as "  " counts as blank and
            // restores the category view.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    showAllCategories()
                } else {
                    showMatchingWords(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun initData() {
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.nullIv)
        getHttpData()
        binding.title.text = data.title
    }

    /**
     * A new view model is created on each call, and this view is passed as the lifecycle owner, so
     * results are only delivered while that lifecycle is active.
     */
    private fun getHttpData() {
        val model = JsonToolViewModel()

        model.happinessWordsLiveData.observe(this) {
            wordsList = it
            showAllCategories()
        }

        // When the config has no dataCode, a decoded fallback code is requested instead.
        val dataCode = data.dataCode ?: StringDecoder.huren("")
        model.requestSplitData(
            dataCode,
            1,
            100,
            HappinessWordsData::class.java,
            model.happinessWordsLiveData
        )
    }

    /**
     * All old children are removed first so that repeated emissions or a cleared search don't
     * stack duplicates. nullIv is hidden even when wordsList is empty.
     */
    private fun showAllCategories() {
        binding.layout.removeAllViews()
        binding.nullIv.visibility = View.GONE
        binding.layout.setBackgroundColor(
            Color.parseColor(
                StringDecoder.huren("")
            )
        )
        wordsList.forEach {
            val itemView = HappinessWordsItemView(context)
            itemView.setData(it, data.themeColor ?: StringDecoder.huren(""))
            binding.layout.addView(itemView)
        }
    }

    /**
     * Matching is a case-sensitive substring test on the words of every category. For example,
     * "joy" matches "enjoy" but not "Joy". A word listed in two categories appears twice.
     */
    private fun showMatchingWords(text: String) {
        textList.clear()
        binding.nullIv.visibility = View.GONE
        binding.layout.setBackgroundResource(R.drawable.tool_round10_ffff_ffbcd5_1)
        val words = mutableListOf<String>()
        wordsList.forEach {
            words.addAll(it.words)
        }

        textList = words.filter {
            it.contains(text)
        }.toMutableList()

        // Children are cleared only after filtering, so the previous results stay until the new
        // list is ready.
        binding.layout.removeAllViews()
        textList.forEach {
            val happinessTextView = HappinessTextView(context)
            happinessTextView.setContent(it).setThemeColor(data.themeColor ?: StringDecoder.huren(""))
            binding.layout.addView(happinessTextView)
        }

        // When nothing matches, the rounded background drawable set earlier is replaced by a plain
        // color and the empty-state image is shown.
        if (textList.isEmpty()) {
            binding.layout.setBackgroundColor(
                Color.parseColor(
                    StringDecoder.huren("")
                )
            )
            binding.nullIv.visibility = View.VISIBLE
        }

    }
}
