/*
 * Shows a two-column grid of travel photos held by TravelPhotoViewmodel, or an empty-state image
 * and add button when there is nothing to show. onCreate wires the click handlers and then loads
 * the list, and onResume loads it again so changes made in TravelPhotoEditActivity appear on
 * return. The edit button toggles the adapter's visible state; leaving that state saves the
 * viewmodel's list and reloads it. The parsed config in data is passed to every jump into the edit
 * activity, so setDataJson should run before those clicks.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.TravelPhotoEditActivity
import com.torrerix.tool.adapter.TravelPhotoAdapter
import com.torrerix.tool.data.ActivityType
import com.torrerix.tool.databinding.ToolViewTravelPhotoBinding
import com.torrerix.tool.viewmodel.TravelPhotoViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class TravelPhotoView : JsonBaseView {
    /**
     * Inflated without a parent; the constructor attaches the root as a child of this view.
     */
    val binding: ToolViewTravelPhotoBinding = ToolViewTravelPhotoBinding.inflate(LayoutInflater.from(context))
    var data: BaseJsonViewData = BaseJsonViewData()
    val viewmodel = TravelPhotoViewmodel()
    private val adapter = TravelPhotoAdapter()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    override fun onCreate() {
        initView()
        initData()
    }

    override fun onResume() {
        setList()
    }

    override fun onDestroy() {

    }

    /**
     * Blank JSON keeps the current data, which starts as a default BaseJsonViewData.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun onPause() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun initData() {
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.nullIv)
        setList()
    }

    private fun initView() {
        binding.addPhoto.setOnClickListener {
            TravelPhotoEditActivity.jumpActivity(context, ActivityType.ADD, null, null, data)
        }

        binding.edit.setOnClickListener {
            // The button's own text serves as the mode flag: a match switches the adapter's
            // visible state on, and anything else switches it off and saves.
            if (binding.edit.text == StringDecoder.huren("")) {
                binding.edit.text = StringDecoder.huren("")
                adapter.setVisible(true)
            } else {
                adapter.setVisible(false)
                binding.edit.text = StringDecoder.huren("")
                // The save comes before setList because setList fetches the list through the
                // viewmodel again and rebinds the adapter.
                viewmodel.saveTravelPhotoDataList(context)
                setList()
            }
        }

        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.close)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.close) {
                // Removes only from the viewmodel's in-memory list; the change is saved when the
                // edit button leaves its mode.
                viewmodel.travelPhotoDataList.removeAt(position)
                adapter.setList(viewmodel.travelPhotoDataList)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                TravelPhotoEditActivity.jumpActivity(context, ActivityType.ADD, null, null, data)
            } else {
                TravelPhotoEditActivity.jumpActivity(
                    context,
                    ActivityType.DETAIL,
                    viewmodel.travelPhotoDataList[position],
                    position,
                    data
                )
            }
        }
    }

    private fun setList() {
        viewmodel.getTravelPhotoDataList(context)
        adapter.setList(viewmodel.travelPhotoDataList)
        // A single-entry list counts as empty. For example, size 1 shows the empty image and the
        // add button and clears the grid, while size 3 hides both and leaves three cells bound.
        if (viewmodel.travelPhotoDataList.isNullOrEmpty() || viewmodel.travelPhotoDataList.size == 1) {
            binding.nullIv.visibility = View.VISIBLE
            binding.addPhoto.visibility = View.VISIBLE
            adapter.setList(arrayListOf())
        } else {
            binding.nullIv.visibility = View.GONE
            binding.addPhoto.visibility = View.GONE
        }
    }
}
