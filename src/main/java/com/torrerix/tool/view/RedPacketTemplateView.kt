/*
 * Shows two horizontal strips of red-packet images inside a JSON-driven view: a random pick from
 * the view model's normal list on top, and the custom list below with a placeholder image when it
 * is empty. The host passes JSON through setDataJson and drives the view through onCreate, which
 * attaches adapters and click handlers before initData fills them, and onResume, which reloads
 * only the custom list. Each tap opens RedPacketRemainActivity with an activity type, a list, a
 * start position and the parsed data, which the click lambdas read at the moment they fire.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedPacketRemainActivity
import com.torrerix.tool.adapter.RedPacketTemplateAdapter
import com.torrerix.tool.data.RedPackActivityType
import com.torrerix.tool.databinding.ToolViewRedPacketTemplateBinding
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 描述：红包模板组件
 */
class RedPacketTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    val binding: ToolViewRedPacketTemplateBinding =
        ToolViewRedPacketTemplateBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays an empty BaseJsonViewData until setDataJson receives a non-blank string.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
    private val adapterTop: RedPacketTemplateAdapter = RedPacketTemplateAdapter()
    private val adapterBottom: RedPacketTemplateAdapter = RedPacketTemplateAdapter()
    private val viewmodel: RedPacketRemainViewmodel = RedPacketRemainViewmodel()

    init {
        addView(binding.root)
    }

    private fun initData() {
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.nullIv)
        // Shuffles the normal list and keeps at most 20. Storing the result in the view model lets
        // top-strip taps and the more button pass exactly the order shown, so the item in third
        // place on screen opens at position 2.
        viewmodel.redPackIvList = viewmodel.getRedPackIvNormalList(context).shuffled().take(20).toMutableList()
        adapterTop.setList(viewmodel.redPackIvList)
        setCustomList()
    }

    private fun initView() {
        //设置adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerview.adapter = adapterTop
        binding.recyclerview2.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerview2.adapter = adapterBottom

        //itemClick 进入详情
        adapterTop.setOnItemClickListener { _, _, position ->
            RedPacketRemainActivity.startActivity(
                context,
                RedPackActivityType.DOWNLOAD,
                viewmodel.redPackIvList,
                position,
                null,
                data
            )
        }

        adapterBottom.setOnItemClickListener { _, _, position ->
            RedPacketRemainActivity.startActivity(
                context,
                RedPackActivityType.DOWNLOAD,
                viewmodel.customList,
                position,
                null,
                data
            )
        }

        //添加红包
        binding.play.setOnClickListener {
            // Upload has no list to show, so it passes null and position 0.
            RedPacketRemainActivity.startActivity(
                context,
                RedPackActivityType.UPLOAD,
                null,
                0,
                null,
                data
            )
        }
        //布局更多
        binding.more.setOnClickListener {
            RedPacketRemainActivity.startActivity(
                context,
                RedPackActivityType.IV_LIST,
                viewmodel.redPackIvList,
                0,
                null,
                data
            )
        }
        binding.more2.setOnClickListener {
            RedPacketRemainActivity.startActivity(
                context,
                RedPackActivityType.CUSTOM_LIST,
                viewmodel.customList,
                0,
                null,
                data
            )
        }
    }

    private fun setCustomList() {
        //第二个List
        viewmodel.getCustomList(context)
        // Both branches set the list, so an empty result clears the strip; only the placeholder
        // visibility differs.
        if (viewmodel.customList.isNotEmpty()) {
            adapterBottom.setList(viewmodel.customList)
            binding.nullIv.visibility = View.GONE
        } else {
            adapterBottom.setList(viewmodel.customList)
            binding.nullIv.visibility = View.VISIBLE
        }

    }




    override fun setDataListJson(dataListJson: String) {


    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the previous data in place and is never passed to Gson.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun onCreate() {
        initView()
        initData()
    }

    override fun onPause() {

    }

    override fun onResume() {
        //页面关闭回来后会走这个生命周期
        setCustomList()
    }

    override fun onDestroy() {

    }

}
