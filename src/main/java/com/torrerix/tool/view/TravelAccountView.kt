/*
 * Shows a list of travel accounts with their summed money, an add button that opens
 * TravelAccountActivity, and a delete button that clears every account after confirmation. The
 * accounts live in TravelAccountViewmodel. setList reloads them, feeds the adapter, toggles the
 * empty-state group and recomputes the total. onCreate wires the listeners and recycler first,
 * then initData loads the images and the first list. onResume calls setList again, so the list is
 * refreshed whenever the view resumes.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.TravelAccountActivity
import com.torrerix.tool.adapter.TravelAccountAdapter
import com.torrerix.tool.databinding.ToolViewTravelAccountBinding
import com.torrerix.tool.dialog.CertainCancelDialog
import com.torrerix.tool.viewmodel.TravelAccountViewmodel

import okhttp3.internal.format

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class TravelAccountView constructor(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    var data = BaseJsonViewData()

    val binding = ToolViewTravelAccountBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A blank string keeps the previous data. Its themeColor must be a string
            // Color.parseColor accepts, or initData throws.
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onPause() {
    }

    override fun onResume() {
        setList()
    }

    override fun onDestroy() {
    }

    private val viewmodel = TravelAccountViewmodel()
    override fun onCreate() {
        initView()
        initData()
    }

    private fun initData() {
        GlideUtils.setBackgroundImg(StringDecoder.huren(""), binding.topLayout)
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.nullIv)
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.delete)
        setList()
        // The button takes its colour from the parsed data, so setDataJson must run before
        // onCreate.
        binding.addBt.setBgColor(Color.parseColor(data.themeColor))
    }

    private fun initView() {
        binding.addBt.setOnClickListener {
            val intent = Intent(context, TravelAccountActivity::class.java)
            // Passes the whole view data, themeColor included, to the activity as JSON.
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            context.startActivity(intent)
        }

        binding.delete.setOnClickListener {
            // On confirm, the list is cleared and saved through the viewmodel. setList then
            // reloads and redraws it. The cancel callback does nothing.
            CertainCancelDialog(
                context,
                StringDecoder.huren(""),
                "",
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                data.themeColor,
                {},
                certain = {
                    viewmodel.accountList.clear()
                    viewmodel.saveAccountList(context)
                    setList()
                }
            ).show()

        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    /**
     * Initialized during construction, so it already exists when initView assigns it to the
     * recycler.
     */
    private val adapter: TravelAccountAdapter = TravelAccountAdapter()


    private fun setList() {
        // getAccountList runs first so that the adapter, the empty check and the total all read
        // the refreshed accountList.
        viewmodel.getAccountList(context)
        adapter.setList(viewmodel.accountList)
        // The empty-state group is shown only when there are no accounts and hidden otherwise.
        if (viewmodel.accountList.isEmpty()) {
            binding.group.visibility = VISIBLE
        } else {
            binding.group.visibility = GONE
        }
        // Sums money over every account. For example, 12.5 and 7.5 give 20.0, and an empty list
        // gives 0.
        var total = 0f
        for (account in viewmodel.accountList) {
            total += account.money
        }
        binding.money.text =
            format(StringDecoder.huren(""), total)

    }
}
