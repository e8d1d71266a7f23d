/*
 * Shows three red-packet workshop entry images whose URLs come from JSON data, and routes each tap
 * to another screen. The work and edit images open RedPacketWorkSetActivity with the same data and
 * mode 0 or 1. The custom image starts RedPacketWorkShopActivity with the data serialized back to
 * JSON as an extra.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedPacketWorkSetActivity
import com.torrerix.tool.activity.RedPacketWorkShopActivity
import com.torrerix.tool.data.RedPacketWorkShopViewData
import com.torrerix.tool.databinding.ToolViewRedpacketWorkshopBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 描述：红包工坊组件
 */
class RedPacketWorkShopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    val binding: ToolViewRedpacketWorkshopBinding =
        ToolViewRedpacketWorkshopBinding.inflate(LayoutInflater.from(context))
    var data: RedPacketWorkShopViewData = RedPacketWorkShopViewData()


    init {
        addView(binding.root)
    }

    private fun initData() {
        // Images use the data present when onCreate runs, and setDataJson does not reload them, so
        // the host must set data first.
        Glide.with(context.applicationContext).load(data.workUrl).into(binding.workIv)
        Glide.with(context.applicationContext).load(data.editUrl).into(binding.editIv)
        Glide.with(context.applicationContext).load(data.customUrl).into(binding.customIv)
    }

    private fun initView() {

        binding.workIv.setOnClickListener {
            RedPacketWorkSetActivity.jumpActivity(context, data, 0)
        }

        //自定义
        binding.customIv.setOnClickListener {
            val intent = Intent(context, RedPacketWorkShopActivity::class.java).apply {
                // Reads the outer view's data field at tap time; the qualified this is needed
                // because apply makes the Intent the receiver.
                putExtra(StringDecoder.huren(""), Gson().toJson(this@RedPacketWorkShopView.data))
            }
            this.context.startActivity(intent)

        }
        binding.editIv.setOnClickListener {
            RedPacketWorkSetActivity.jumpActivity(context, data, 1)
        }
    }

    override fun onCreate() {
        initView()

        initData()
    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data, including the defaults.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, RedPacketWorkShopViewData::class.java)
        }
    }


    override fun onPause() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onDestroy() {

    }

    override fun setViewJson(viewJson: String) {
    }
}
