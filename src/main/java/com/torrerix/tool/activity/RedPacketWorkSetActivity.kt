/*
 * Lists red-packet items in a three-column grid in one of two modes, chosen by an int extra. Mode
 * 0 shows the viewmodel's workshop list, and any other value shows its edit list. jumpActivity
 * sends a BaseJsonViewData as JSON, and initData parses it back to set the background. onResume
 * fetches the chosen list again and sets the empty-state image each time the screen comes to the
 * front. Tapping an item opens RedPacketWorkShopActivity with that JSON, the mode and the tapped
 * position.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.tool.adapter.RedPacketEditAdapter
import com.torrerix.tool.databinding.ToolActivityRedPacketPreviewActivityBinding
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketWorkSetActivity : BaseActivity<ToolActivityRedPacketPreviewActivityBinding>() {

    val adapter = RedPacketEditAdapter()
    private val viewmodel = RedPacketWorkShopViewmodel()
    /**
     * Holds a default instance until initData parses the extra. Item clicks serialize whatever
     * this holds at click time, so a blank extra sends the default object on.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // A missing extra becomes "", which skips both parsing and the background.
        val json = intent.getStringExtra(StringDecoder.huren(""))?:""
        if (json.isNotBlank()){
            // Malformed JSON makes Gson throw here, and the screen does not open.
            data = Gson().fromJson<BaseJsonViewData>(json,BaseJsonViewData::class.java)
            JsonBaseUtils.setBackGround(data,binding.root)
        }

        Glide.with(applicationContext).load(StringDecoder.huren("")).into(binding.nullIv)

    }
    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.recycler.layoutManager = GridLayoutManager(this,3)
        binding.recycler.adapter = adapter
        // A missing mode extra gives 0, so the screen falls back to workshop mode.
        val type = intent.getIntExtra(StringDecoder.huren(""),0)
        if (type == 0){
            viewmodel.getRedPacketWorkShopList(this)
            binding.title.text = StringDecoder.huren("")
            // The list is read right after the fetch call, so the grid shows whatever workShopList
            // holds at that moment.
            adapter.setList(viewmodel.workShopList)
            // This path only shows the empty image. Hiding it again is done in onResume, which
            // sets visibility both ways.
            if (viewmodel.workShopList.isEmpty()){
                binding.nullIv.visibility = View.VISIBLE
            }
        }else{
            binding.title.text = StringDecoder.huren("")
            viewmodel.getEditList(this)
            adapter.setList(viewmodel.editList)
            if (viewmodel.editList.isEmpty()){
                binding.nullIv.visibility = View.VISIBLE
            }
        }

        // The position is an index into the list given to the adapter for this mode. The next
        // screen must index the same list for the mode it is given.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, RedPacketWorkShopActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            intent.putExtra(StringDecoder.huren(""), type)
            intent.putExtra(StringDecoder.huren(""), position)
            startActivity(intent)
        }
    }

    override fun createViewBinding(): ToolActivityRedPacketPreviewActivityBinding {
        return ToolActivityRedPacketPreviewActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun onResume() {
        super.onResume()
        // The mode is read from the intent again with the same default of 0. This keeps it
        // matching the branch taken in initView.
        val type = intent.getIntExtra(StringDecoder.huren(""),0)
        if (type == 0){
            viewmodel.getRedPacketWorkShopList(this)
            adapter.setList(viewmodel.workShopList)
            binding.nullIv.visibility = if (viewmodel.workShopList.isEmpty()) View.VISIBLE else View.GONE
        }else{
            viewmodel.getEditList(this)
            adapter.setList(viewmodel.editList)
            binding.nullIv.visibility = if (viewmodel.editList.isEmpty()) View.VISIBLE else View.GONE
        }
    }
    companion object{
        /**
         * The data travels as a JSON string, not an object, and initData rebuilds it with Gson.
         * The type value selects the mode: 0 for the workshop list, anything else for the edit
         * list.
         */
        fun jumpActivity(context:Context,data: BaseJsonViewData, type:Int){
            val intent = Intent(context,RedPacketWorkSetActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            intent.putExtra(StringDecoder.huren(""),type)
            context.startActivity(intent)
        }
    }
}
