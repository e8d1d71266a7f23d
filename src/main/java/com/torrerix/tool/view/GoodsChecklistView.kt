/*
 * Shows a saved goods checklist inside a container view configured from JSON. onCreate wires up
 * the RecyclerView, the click handlers and the theme, then loads the list through the view model.
 * onResume loads it again so that edits made in GoodsCheckListActivity appear on return. initData
 * reads the data object, supplied through setDataJson or setData, for its theme color and
 * background, and every Intent that opens the editor carries it serialized, so it must be set
 * before onCreate runs. The view model's list and the adapter are kept in step by hand, and the
 * empty-state image is refreshed after every load or delete.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.GoodsCheckListActivity
import com.torrerix.tool.adapter.GoodsChecklistAdapter
import com.torrerix.tool.databinding.ToolViewGoodsChecklistViewBinding
import com.torrerix.tool.viewmodel.GoodsCheckListViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GoodsChecklistView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the root is attached by addView in init.
     */
    private val binding = ToolViewGoodsChecklistViewBinding.inflate(LayoutInflater.from(context))
    private val adapter = GoodsChecklistAdapter()
    private val viewmodel = GoodsCheckListViewmodel()
    private var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    /**
     * 初始化rv，子view点击事件，
     */
    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Opens the editor with only the serialized data and no position extra, unlike the item
        // click below.
        binding.addChecklist.setOnClickListener {
            val intent = Intent(context, GoodsCheckListActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            context.startActivity(intent)
        }
        //子view点击事件
        adapter.addChildClickViewIds(R.id.delete, R.id.layout)
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            //获取子view id
            val id = view.id
            if (id == R.id.delete) {
                //删除清单项
                viewmodel.goodsCheckList.removeAt(position)
                this.adapter.removeAt(position)
                viewmodel.saveGoodsCheckList(context)
                checkIsShowNullIv()
            } else if (id == R.id.layout) {
                val intent = Intent(context, GoodsCheckListActivity::class.java)
                // Passes the tapped position along with the serialized data so the activity can
                // open that existing entry.
                intent.putExtra(StringDecoder.huren(""), position)
                intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
                context.startActivity(intent)
            }
        }
    }

    /**
     * initView runs first so the RecyclerView already has its adapter when initData fills it.
     */
    override fun onCreate() {
        initView()
        initData()
    }

    private fun initData() {
        viewmodel.getGoodsCheckList(context)
        adapter.setList(viewmodel.goodsCheckList)
        checkIsShowNullIv()
        // Color.parseColor throws if getThemeColor returns a string it cannot parse, so data must
        // carry a valid theme color before onCreate.
        adapter.setMThemeColor(data.getThemeColor())
        binding.addChecklist.setBackgroundColor(Color.parseColor(data.getThemeColor()))
        JsonBaseUtils.setBackGround(data, binding.layout)
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.nullIv)
    }

    private fun checkIsShowNullIv() {
        // The empty-state image is shown only when the view model's list has no entries.
        if (viewmodel.goodsCheckList.isEmpty()) {
            binding.nullIv.visibility = VISIBLE
        } else {
            binding.nullIv.visibility = GONE
        }
    }

    override fun onPause() {

    }

    /**
     * Loads the list again through the view model instead of relying on the list in memory,
     * picking up changes saved while another activity was in front.
     */
    override fun onResume() {
        viewmodel.getGoodsCheckList(context)
        adapter.setList(viewmodel.goodsCheckList)
        checkIsShowNullIv()
    }

    override fun onDestroy() {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the current data unchanged. Otherwise Gson replaces the data
        // entirely, and malformed JSON makes fromJson throw.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    fun setData(data: BaseJsonViewData) {
        this.data = data
    }

    fun getAdapter(): GoodsChecklistAdapter {
        return adapter
    }

    fun getViewmodel(): GoodsCheckListViewmodel {
        return viewmodel
    }

    fun getData(): BaseJsonViewData {
        return data
    }

    fun getBinding(): ToolViewGoodsChecklistViewBinding {
        return binding
    }
}
