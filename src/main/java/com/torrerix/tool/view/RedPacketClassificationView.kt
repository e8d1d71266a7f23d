/*
 * Shows red packet categories in a three-column grid, using the list in RedPacketData.icon.
 * Tapping a category opens RedPacketRemainActivity with the category type, its cover from
 * RedPacketData.redPacketCover, the tapped position and the current data. The host drives the view
 * through the JsonBaseView callbacks. onCreate wires up the grid, and setDataJson can replace data
 * at any time because the click handler reads the field when the tap happens.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedPacketRemainActivity
import com.torrerix.tool.adapter.RedPacketClassificationAdapter
import com.torrerix.tool.data.RedPackActivityType
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.databinding.ToolViewRedPacketClassificationBinding

class RedPacketClassificationView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    val binding = ToolViewRedPacketClassificationBinding.inflate(LayoutInflater.from(context))
    val adapter = RedPacketClassificationAdapter()
    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    private fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        adapter.setList(RedPacketData.icon)
        // The position indexes RedPacketData.icon directly, which is the same list given to
        // setList, so the adapter's items and this lookup must stay in the same order.
        adapter.setOnItemClickListener { _, _, position ->
            val type = RedPacketData.icon[position].first
            val cover = RedPacketData.redPacketCover[type]
            RedPacketRemainActivity.startActivity(
                context,
                RedPackActivityType.IV_LIST,
                cover,
                position,
                null,
                data,
                type
            )
        }
    }

    override fun onCreate() {
        initView()
    }

    override fun onResume() {
    }


    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data instead of parsing, so an empty call never resets it
        // to a fresh BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
