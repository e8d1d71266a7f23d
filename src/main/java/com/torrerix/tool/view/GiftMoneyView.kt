/*
 * Shows a searchable list of gift-money records that can be swiped to delete, inside a host view
 * configured by JSON. setDataJson must run first, because onCreate uses the parsed viewData to
 * build the adapter and apply colors and images. dataList always holds the full record set:
 * onResume reloads it from the view model, and onPause saves it back, so changes made in the
 * launched activities show up on return. Search only hands filtered copies to the adapter, while
 * deletions change dataList itself.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.GiftMoneyAddOrEditActivity
import com.torrerix.tool.activity.GiftMoneyTotalActivity
import com.torrerix.tool.adapter.GiftMoneyAdapter
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolViewGiftMoneyBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.SendOrReceiveDialog
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GiftMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context,attrs) {
    val binding: ToolViewGiftMoneyBinding =
        ToolViewGiftMoneyBinding.inflate(LayoutInflater.from(context))
    /**
     * Read by initView and initData, so calling onCreate before setDataJson throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewData: GiftMoneyViewData
    private val viewModel: GiftMoneyViewModel = GiftMoneyViewModel()
    /**
     * The unfiltered records; the reference is replaced on every onResume.
     */
    var dataList: MutableList<GiftMoneyData> = mutableListOf()
    /**
     * Created in initView, before initClick registers listeners on it.
     */
    lateinit var adapter: GiftMoneyAdapter
    private fun initClick() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.container -> {
                    val intent = Intent(context, GiftMoneyAddOrEditActivity::class.java)
                    intent.putExtra(StringDecoder.huren(""), 1)
                    intent.putExtra(StringDecoder.huren(""), viewData)
                    // The row is mapped back through dataList instead of using position directly,
                    // because after a search the adapter may hold a filtered copy. For example,
                    // the second search hit could be index 5 in dataList. indexOf gives -1 if the
                    // item is not found.
                    intent.putExtra(StringDecoder.huren(""), dataList.indexOf(this@GiftMoneyView.adapter.getItem(position)))
                    context.startActivity(intent)
                }
                R.id.cancel -> {
                    DeleteDialog(
                        context,
                        viewData.themeColor,
                        StringDecoder.huren("")
                    ) {
                        // Runs only when the dialog confirms; the record is removed from dataList
                        // by equality, not by index.
                        if (position < dataList.size && position != -1) {
                            val data = adapter.getItem(position) as GiftMoneyData
                            dataList.remove(data)
                            binding.empty.visibility =
                                if (dataList.isEmpty()) View.VISIBLE else View.INVISIBLE
                            // Refreshing with the full dataList also drops any active search
                            // filter.
                            this@GiftMoneyView.adapter.setList(dataList)

                        }
                    }.show()
                    (adapter.getViewByPosition(position, R.id.slide) as SlideLayout).kaituozhe(false, false)
                }

            }

        }
        binding.add.setOnClickListener {
            // The dialog choice decides the boolean extra: receive passes false and send passes
            // true.
            SendOrReceiveDialog(context, viewData, object : SendOrReceiveDialog.OnclickListener {
                override fun onReceiveClick() {
                    val intent = Intent(context, GiftMoneyAddOrEditActivity::class.java)
                    intent.putExtra(StringDecoder.huren(""), viewData)
                    intent.putExtra(StringDecoder.huren(""), false)
                    context.startActivity(intent)
                }

                override fun onSendClick() {
                    val intent = Intent(context, GiftMoneyAddOrEditActivity::class.java)
                    intent.putExtra(StringDecoder.huren(""), viewData)
                    intent.putExtra(StringDecoder.huren(""), true)
                    context.startActivity(intent)
                }

            }).show()
        }
        binding.total.setOnClickListener {
            val intent = Intent(context, GiftMoneyTotalActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), viewData)
            context.startActivity(intent)
        }
        binding.research.setOnClickListener {
            // Empty text restores the full list. Digits-only text must equal amount exactly, so
            // "200" matches "200" but not "2000". Any other text, including "12.5", does a
            // case-insensitive substring match on name.
            val text = binding.edit.text.toString().trim()
            if (text.isEmpty()) {
                adapter.setList(dataList)
                binding.empty.visibility = if (dataList.isNotEmpty()) View.INVISIBLE
                else View.VISIBLE
            } else {
                val newList = mutableListOf<GiftMoneyData>()
                if (TextUtils.isDigitsOnly(text)) {
                    dataList.forEach {
                        if (it.amount == text) {
                            newList.add(it)
                        }
                    }
                } else {
                    dataList.forEach {
                        if (it.name.contains(text,true)) {
                            newList.add(it)
                        }
                    }
                }
                adapter.setList(newList)
                binding.empty.visibility = if (newList.isNotEmpty()) View.INVISIBLE else View.VISIBLE

            }
        }
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException on a malformed color, so bad config
        // fails here. total and research use docColor as background with themeColor text, while
        // add uses themeColor as background.
        binding.total.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.total.setTextColor(Color.parseColor(viewData.themeColor))
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.research.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.research.setTextColor(Color.parseColor(viewData.themeColor))
        Glide.with(context).load(StringDecoder.huren("")).into(binding.img)
        Glide.with(context).load(viewData.cntImg).into(binding.container)
        Glide.with(context).load(viewData.emptyImg).into(binding.empty)

    }

    private fun initView() {
        adapter = GiftMoneyAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        initClick()
    }

    override fun onCreate() {
        // The inflated layout is attached here rather than at inflation, so it enters the
        // hierarchy only when the host calls onCreate.
        addView(binding.root)
        initView()
        initData()
    }

    override fun onResume() {
        // Reloading replaces dataList, so the adapter shows every record again even if search text
        // is still typed.
        dataList = viewModel.getList(context)
        binding.empty.visibility =
            if (dataList.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter.setList(dataList)
    }

    override fun onPause() {
        // Saves dataList as it stands, including deletions made since the last resume.
        viewModel.saveList(context, dataList)
    }

    override fun onDestroy() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A later call replaces viewData, but the adapter keeps the instance it was constructed
        // with in initView.
        viewData = Gson().fromJson(dataJson, GiftMoneyViewData::class.java)
    }

    // Multi-touch events are swallowed so only single-pointer gestures reach the children
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        Log.d(StringDecoder.huren(""),event.pointerCount.toString())
        // The check runs on each event, so a one-finger gesture stops reaching children as soon as
        // a second pointer lands.
        if (event.pointerCount>1){
            return false
        }
        return super.dispatchTouchEvent(event)
    }
}
