/*
 * Shows a travel checklist stored as a JSON list in key-value storage, and lets the user add,
 * rename, delete, tick and clear entries through dialogs. onCreate calls initView to wire the list
 * and buttons, then initData to load the images, apply the theme color and fill the adapter from
 * storage or from the default entries. Each edit changes manifestList in place, refreshes the
 * adapter, rewrites the whole list with saveTravelList and updates the empty placeholder through
 * setNullIv. setDataJson must run before onCreate, because the theme color is read from data while
 * the views are set up.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.TravelManifestAdapter
import com.torrerix.tool.data.TravelManifestData
import com.torrerix.tool.databinding.ToolViewTravelMainfestBinding
import com.torrerix.tool.dialog.CertainCancelDialog
import com.torrerix.tool.dialog.TravelManifestAddDialog
import com.relax.game.utils.util.KVUtil
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class TravelManifestView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    // 视图绑定
    val binding = ToolViewTravelMainfestBinding.inflate(LayoutInflater.from(context))
    /**
     * Handlers below index manifestList with the adapter's positions, so the rows shown and
     * manifestList must keep the same order.
     */
    val adapter = TravelManifestAdapter()

    // 数据
    private var data = BaseJsonViewData()
    /**
     * Replaced on each load and holds the entries in display order, with newly added ones first.
     */
    private var manifestList = mutableListOf<TravelManifestData>()
    /**
     * Fallback entries used when nothing is stored; all start unticked.
     */
    private val defList = mutableListOf(
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false),
        TravelManifestData(StringDecoder.huren(""), false)
    )

    // 初始化
    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    //获取数据
    private fun getTravelList() {
        // Missing or empty stored JSON falls through to the defaults below.
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<TravelManifestData>>() {}.type
            manifestList = Gson().fromJson(json, type)
        } else {
            // Assigns the defList object itself, not a copy, so later adds, removes and clears
            // also change defList.
            manifestList = defList
        }
    }

    //初始化数据
    private fun initData() {
        Glide
            .with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.nullIv)

        Glide
            .with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.delete)
        // Uses data.themeColor from setDataJson; Color.parseColor throws on a string it cannot
        // parse.
        binding.addBt.setBgColor(Color.parseColor(data.themeColor))

        // 初始化列表数据
        getTravelList()
        adapter.setList(manifestList)
        setNullIv()
    }

    // 初始化控件
    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.delete.setOnClickListener {
            CertainCancelDialog(
                context,
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                data.themeColor,
                {}
            ) {

                // Confirm callback. It empties the list, shows the placeholder and stores an empty
                // JSON array. That array is not blank, so the next load keeps the list empty
                // instead of restoring the defaults.
                manifestList.clear()
                adapter.setList(manifestList)
                setNullIv()
                saveTravelList()

            }.show()
        }
        // New entries go in at index 0, unticked, so they appear at the top; the dialog's cancel
        // callback does nothing.
        binding.addBt.setOnClickListener {
            //添加
            TravelManifestAddDialog(
                context,
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                "",
                data.themeColor,
                0,
                onSave = { name ->
                    manifestList.add(0, TravelManifestData(name, false))
                    adapter.setList(manifestList)
                    saveTravelList()
                    setNullIv()
                },
                {}
            ).apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
        //事件监听
        adapter.addChildClickViewIds(R.id.select_iv)
        // Tapping the tick icon flips isPlan for that row, redraws only that row, then saves.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.select_iv -> {
                    manifestList[position].isPlan = !manifestList[position].isPlan
                    adapter.notifyItemChanged(position)
                    saveTravelList()
                }
            }
        }

        // Tapping a row opens the same dialog filled with that row's name, and position is fixed
        // at tap time. With three entries, deleting position 1 moves the former position 2 to
        // index 1, so the whole list is reset instead of a single row.
        adapter.setOnItemClickListener { _, _, position ->
            TravelManifestAddDialog(
                context,
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                manifestList[position].name,
                data.themeColor,
                0,
                onSave = { name ->
                    manifestList[position].name = name
                    saveTravelList()
                    adapter.notifyItemChanged(position)
                },
                delete = {
                    manifestList.removeAt(position)
                    saveTravelList()
                    adapter.setList(manifestList)
                    setNullIv()
                }
            ).apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
    }

    //保存列表
    private fun saveTravelList() {
        // Writes the whole list as one JSON string under the key getTravelList reads, replacing
        // the previous value.
        KVUtil.getInstance(context).putString(
            StringDecoder.huren(""),
            Gson().toJson(manifestList)
        )
    }

    //空背景
    private fun setNullIv() {
        if (manifestList.isEmpty()) {
            binding.nullIv.visibility = View.VISIBLE
        } else {
            binding.nullIv.visibility = View.GONE
        }
    }

    /**
     * The view JSON, the list JSON and every lifecycle callback except onCreate are ignored here.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the previous data, which starts as a default BaseJsonViewData.
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {}

    override fun onCreate() {
        // initView runs before initData, so the layout manager and listeners are in place before
        // the adapter is filled.
        initView()
        initData()
    }
}
