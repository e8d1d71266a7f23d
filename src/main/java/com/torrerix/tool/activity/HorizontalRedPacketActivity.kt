/*
 * Shows red packet images in one of two modes chosen by an integer extra: a three-column grid of
 * packets, or a single-packet preview with a save button. Callers open it through jumpActivity,
 * which writes the view data and optional list as JSON extras. onViewInflate then sets up the
 * chosen mode's views before initData reads those extras back. Tapping a grid item opens a new
 * instance in preview mode with that item's image URL, and the preview's button saves the image
 * view to the gallery after a permission check.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.adapter.HorizontalRedPacketAdapterSmall
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.databinding.ToolActivityHorizontalRedPacketBinding
import com.torrerix.tool.utils.ClicksUtils
import com.torrerix.tool.utils.ImageUtils
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HorizontalRedPacketActivity : BaseActivity<ToolActivityHorizontalRedPacketBinding>() {

    companion object {
        /**
         * A null list or URL adds no extra, so the receiving initData keeps the empty defaults for
         * those fields.
         */
        fun jumpActivity(context: Context, type: Int, data: BaseJsonViewData, title: String,redPacketList : List<RedPacketListData>?=null,redPacketUrl : String ?=null) {
            val intent = Intent(context, HorizontalRedPacketActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), type)
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            intent.putExtra(StringDecoder.huren(""), title)
            redPacketList?.let {
                intent.putExtra(StringDecoder.huren(""),Gson().toJson(it))
            }
            redPacketUrl?.let {
                intent.putExtra(StringDecoder.huren(""),it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * It is created at construction so initListView can attach it to the grid before initData
     * fills it.
     */
    val adapter = HorizontalRedPacketAdapterSmall()

    var data = BaseJsonViewData()

    private var redPacketList = mutableListOf<RedPacketListData>()

    private var redPacketUrl = ""


    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun createViewBinding() = ToolActivityHorizontalRedPacketBinding.inflate(LayoutInflater.from(this))

    private fun initData() {
        val bgData = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (bgData.isNotBlank()) {
            data = Gson().fromJson(bgData, BaseJsonViewData::class.java)
            // themeColor must be a string that Color.parseColor accepts, or this call throws
            // IllegalArgumentException.
            binding.downLoad.setBackgroundColor(Color.parseColor(data.themeColor))
            JsonBaseUtils.setBackGround(data, binding.root)
        }

        val list = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (list.isNotBlank()) {
            // This replaces the whole field with the parsed list, so item clicks index into the
            // same list the adapter shows.
            redPacketList = Gson().fromJson(list, object : TypeToken<MutableList<RedPacketListData>>() {}.type)
            adapter.setList(redPacketList)
        }

        redPacketUrl = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (redPacketUrl.isNotBlank()) {
            Glide.with(applicationContext)
                .load(redPacketUrl)
                .into(binding.redPacketIv)
        }

        val titleData = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        binding.title.text = titleData
    }

    private fun initView() {
        val type = intent.getIntExtra(StringDecoder.huren(""), 0)
        // A missing extra defaults to 0, the grid mode; any value other than 0 or 1 changes
        // neither group's visibility.
        when (type) {
            0 -> initListView()
            1 -> {
                initPreviewView()
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun initListView() {
        binding.listGroup.visibility = View.VISIBLE
        binding.detailGroup.visibility = View.GONE

        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        // Opens a new preview instance with the same view data and a null list, so that instance
        // shows only the tapped packet's URL.
        adapter.setOnItemClickListener { _, _, position ->
            jumpActivity(this,1,data,StringDecoder.huren(""),null,redPacketList[position].redPacketUrl)
        }
    }

    private fun initPreviewView() {
        binding.listGroup.visibility = View.GONE
        binding.detailGroup.visibility = View.VISIBLE

        binding.downLoad.setOnClickListener {
            // A second tap on this button within 2000 ms shows a toast and skips saving.
            if (ClicksUtils.isFastClick(2000,binding.downLoad.id)) {
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                return@setOnClickListener
            }else{
                if (PermissionUtil.isGranted(this, StringDecoder.huren(""))) {
                    downLoad()
                }else {
                    // downLoad is passed as the callback of the permission request, so saving goes
                    // through the same path as the granted branch.
                    PermissionUtil.requestPermission(this,StringDecoder.huren(""),StringDecoder.huren("")) {
                        downLoad()
                    }
                }
            }
        }
    }

    internal fun downLoad() {
        ImageUtils.saveViewToGallery(this, binding.redPacketIv,{

        })
        // The toast is shown right after saveViewToGallery returns, not from its empty callback.
        ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
    }
}
