/*
 * Shows a titled horizontal list of red packets and opens a detail screen or a routed page on tap.
 * The host must call setDataJson and setDataListJson before onCreate, because onCreate reads data
 * and dataList only once, when it binds the adapter, title and clicks.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.ComponentApi
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.HorizontalRedPacketActivity
import com.torrerix.tool.adapter.HorizontalRedPacketAdapter
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.data.RedPacketViewData
import com.torrerix.tool.databinding.ToolViewHorizontalRedPacketViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HorizontalRedPacketView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    val binding = ToolViewHorizontalRedPacketViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced as a whole by setDataListJson; click handlers read whatever list this field holds
     * at click time.
     */
    var dataList: List<RedPacketListData> = arrayListOf()

    private val adapter = HorizontalRedPacketAdapter()

    private var data = RedPacketViewData()

    init {
        addView(binding.root)
    }

    override fun onCreate() {
        binding.recycler.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false)
        binding.recycler.adapter = adapter
        // The adapter gets the list held at this point. A later setDataListJson replaces the field
        // but does not pass the new list to the adapter, so positions could then point into a
        // different list.
        adapter.setList(dataList)
        // If a packet has no jumpUrl (null or blank), the red packet activity opens with mode 1
        // and that packet's redPacketUrl. Otherwise the URL goes to ComponentApi for routing.
        adapter.setOnItemClickListener { _, _, position ->
            if (dataList[position].jumpUrl.isNullOrBlank()) {
                HorizontalRedPacketActivity.jumpActivity(
                    context,
                    1,
                    data,
                    data.title?:"",
                    redPacketUrl = dataList[position].redPacketUrl
                )
            } else {
                ComponentApi.jumpToActivity(context, dataList[position].jumpUrl!!)
            }
        }
        // Opens the same activity with mode 0 and the whole list instead of a single packet.
        binding.up.setOnClickListener {
            HorizontalRedPacketActivity.jumpActivity(
                context, 0, data,
                title = data.title?:"",
                redPacketList = dataList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A null title leaves the text empty.
        binding.title.text = data.title
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Blank JSON keeps the previous data.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, RedPacketViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken carries the element type, which the generic List type loses at
            // runtime.
            dataList = Gson().fromJson<List<RedPacketListData>>(dataListJson,
                object : TypeToken<List<RedPacketListData>>() {}.type
            )
        }
    }

}
