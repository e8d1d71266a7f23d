/*
 * Shows a photo strip and a date-grouped photo list for a configurable card, and lets the user add
 * a photo that is then saved into two stored lists. The host sets the JSON data first; onCreate
 * then wires both recyclers and clicks and fills them, and onResume refills them. The add button
 * opens a PhotoTempeFragment inside this view; its callback runs saveDateList and then setList and
 * removes the panel. Both methods reload the view model's lists from storage through the context,
 * so each read sees what the last save wrote.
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
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.HappyPhotoDetailActivity
import com.torrerix.tool.activity.HappyPhotosActivity
import com.torrerix.tool.adapter.HappyPhotoListAdapter
import com.torrerix.tool.adapter.PhotoItemAdapter
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolViewHappyPhotoBinding
import com.torrerix.tool.fragment.PhotoTempeFragment
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappyPhotoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so the layout becomes this view's only
     * child.
     */
    val binding = ToolViewHappyPhotoBinding.inflate(LayoutInflater.from(context))

    val adapter = PhotoItemAdapter()

    /**
     * Holds photosList and timePhotosList. Each get call refills them from storage and each save
     * call writes them back.
     */
    private val viewmodel = HappyPhotoViewmodel()

    private val timeAdapter = HappyPhotoListAdapter()

    /**
     * Stays a default instance until setDataJson receives non-blank JSON, so setDataJson must run
     * before onCreate for the theme colour and the extras to be set.
     */
    private var data = BaseJsonViewData()

    init {
        // A generated id is needed because the add button uses this view's id as the container for
        // the fragment transaction.
        id = generateViewId()
        addView(binding.root)
    }

    private fun initData() {
        // The image shown in nullIv appears only when the dated list is empty.
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.nullIv)
        binding.addBt.setBgColor(Color.parseColor(data.themeColor))
        setList()
    }

    private fun initView() {
        // Horizontal strip for photosList; recyclerTime below it is vertical for the dated groups.
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.recyclerTime.layoutManager = LinearLayoutManager(context)
        binding.recyclerTime.adapter = timeAdapter
        // Opens the full photo list screen and passes the current card data as JSON.
        binding.more.setOnClickListener {
            val intent = Intent(context, HappyPhotosActivity::class.java)
            intent.putExtra(StringDecoder.huren("") , Gson().toJson(data))
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        timeAdapter.run {
            addChildClickViewIds(R.id.more)
            // Only clicks on the item's more child are handled; the tapped group's position goes
            // to the detail screen along with the card data.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.more) {
                    val intent = Intent(this@HappyPhotoView.context, HappyPhotoDetailActivity::class.java)
                    intent.putExtra(StringDecoder.huren("") , Gson().toJson(this@HappyPhotoView.data))
                    intent.putExtra(StringDecoder.huren("") , position)
                    intent.putExtra(StringDecoder.huren("") , 1)
                    this@HappyPhotoView.context.startActivity(intent)
                }
            }
        }
        binding.addBt.setOnClickListener {
            val panel = PhotoTempeFragment()
            // Runs when the panel returns an image. It stores the image, refreshes both lists,
            // then removes the panel from the same manager that added it.
            panel.setCallback { img ->
                saveDateList(img)
                setList()
                // commitAllowingStateLoss commits even after state has been saved; in that case
                // the change can be lost on restore.
                requireFragment().childFragmentManager.beginTransaction()
                    .remove(panel).commitAllowingStateLoss()
            }
            requireFragment().childFragmentManager.beginTransaction()
                .add(id, panel).commitAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Adds img under today's date in both stored lists, newest date first.
     */
    internal fun saveDateList(img: String) {
        // Reload first so the add works on the stored list, not on an older copy in memory.
        viewmodel.getTimePhotosList(context)
        if (viewmodel.timePhotosList.isEmpty()) {
            viewmodel.timePhotosList.add(
                HappyPhotoDateData(
                    date = CalendarUtil.getFormatTimestamp(System.currentTimeMillis()),
                    photoList = mutableListOf(img)
                )
            )
        } else {
            // Only the first group is checked, because new dates are always inserted at index 0.
            // Example: if the first group is yesterday's, a new group for today goes in front of
            // it.
            if (viewmodel.timePhotosList.first().date
                == CalendarUtil.getFormatTimestamp(System.currentTimeMillis())
            ) {
                viewmodel.timePhotosList.first().photoList.add(img)
            } else {
                viewmodel.timePhotosList.add(0,
                    HappyPhotoDateData(
                        date = CalendarUtil.getFormatTimestamp(System.currentTimeMillis()),
                        photoList = mutableListOf(img)
                    )
                )
            }
        }
        viewmodel.saveTimePhotosList(context)

        // The second store groups photos inside its last element. Today's group is found by date
        // anywhere in that element, not only at the front.
        viewmodel.getPhotosList(context)
        val pos = viewmodel.photosList.last().photoList.indexOfFirst {
            it.date == CalendarUtil.getFormatTimestamp(System.currentTimeMillis())
        }
        if (pos != -1) {
            viewmodel.photosList.last().photoList[pos].photoList.add(img)
        } else {
            viewmodel.photosList.last().photoList.add(0,
                HappyPhotoDateData(
                    date = CalendarUtil.getFormatTimestamp(System.currentTimeMillis()),
                    photoList = mutableListOf(img)
                )
            )
        }

        viewmodel.savePhotosList(context)
    }

    /**
     * Rereads both stores and passes them to the adapters; nullIv is shown only when there are no
     * dated groups.
     */
    internal fun setList() {
        viewmodel.getPhotosList(context)
        viewmodel.getTimePhotosList(context)
        // The strip shows every element of photosList except the first.
        adapter.setList(viewmodel.photosList.drop(1))
        timeAdapter.setList(viewmodel.timePhotosList)
        if (viewmodel.timePhotosList.isNotEmpty()) {
            binding.nullIv.visibility = GONE
        } else {
            binding.nullIv.visibility = VISIBLE
        }
    }

    /**
     * initView runs first so the adapters are attached before initData fills them through setList.
     */
    override fun onCreate() {
        initView()
        initData()
    }

    override fun onResume() {
        setList()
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
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

}
