/*
 * Shows the saved photo albums in a two-column grid. The entry at index 0 opens a dialog to add an
 * album, and every other entry opens HappyPhotoDetailActivity. The album list lives in
 * HappyPhotoViewmodel. It is reloaded and pushed into the adapter on start and on every onResume,
 * so edits made elsewhere show on return. The edit button switches between opening albums and a
 * delete mode. Deleting an album also strips its photos from the viewmodel's timeline list and
 * saves both lists.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyPhotosAdapter
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolActivityHappyPhotoBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.HappyPhotoAddDialog
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import unnamed.StringDecoder

class HappyPhotosActivity : BaseActivity<ToolActivityHappyPhotoBinding>() {

    val adapter = HappyPhotosAdapter()
    private val viewmodel = HappyPhotoViewmodel()
    /**
     * Theme settings parsed from the launching intent. It stays a default BaseJsonViewData when
     * the extra is missing or blank, and its themeColor is passed to each dialog here.
     */
    var data = BaseJsonViewData()

    private fun initData() {
        viewmodel.getPhotosList(this)
        adapter.setList(viewmodel.photosList)
        // A missing extra becomes an empty string, so the blank check below covers both a missing
        // and an empty value.
        val json = intent.getStringExtra(StringDecoder.huren(""))?:""
        if (json.isNotBlank()) {
            data = Gson().fromJson(
                json,
                BaseJsonViewData::class.java
            )
            JsonBaseUtils.setBackGround(data, binding.root)
        }

    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.edit.setOnClickListener {
            // The button's own text records the current mode. The branch swaps the text and either
            // disables item clicks or restores itemClick.
            if (binding.edit.text == StringDecoder.huren("")) {
                binding.edit.text = StringDecoder.huren("")
                adapter.setOnItemClickListener { _, _, _ ->
                }
            } else {
                binding.edit.text = StringDecoder.huren("")
                adapter.setOnItemClickListener { _, _, position ->
                    itemClick(position)
                }
            }
            // Flips the adapter's isVis flag on each press, in step with the text swap above.
            adapter.setIsVisitable(!adapter.isVis)
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            itemClick(position)
        }
        adapter.addChildClickViewIds(R.id.delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete -> {
                    AccountBooksDeleteDialog(
                        this,
                        StringDecoder.huren("") + viewmodel.photosList[position].name + StringDecoder.huren(""),
                        data.themeColor,StringDecoder.huren(""),
                        {
                            // Drop this album's photos from the timeline, then remove dates left empty
                            viewmodel.getTimePhotosList(this)
                            // The album's photos are read before removeAt below, because that
                            // removal would shift position onto a different album.
                            val albumDays =
                                viewmodel.photosList[position].photoList
                            for (albumDay in albumDays) {
                                for (photo in albumDay.photoList) {
                                    for (timeData in viewmodel.timePhotosList) {
                                        timeData.photoList.remove(photo)
                                    }
                                }
                            }
                            // Empty dates are collected first and removed afterwards, because
                            // removing from timePhotosList while looping over it would break the
                            // iteration.
                            val emptyDays = arrayListOf<HappyPhotoDateData>()
                            for (timeData in viewmodel.timePhotosList) {
                                if (timeData.photoList.isEmpty()) {
                                    emptyDays.add(timeData)
                                }
                            }
                            viewmodel.timePhotosList.removeAll(emptyDays)
                            // The timeline is saved before the album list changes, and both saves
                            // are needed for the deletion to persist.
                            viewmodel.saveTimePhotosList(this)
                            viewmodel.photosList.removeAt(position)
                            adapter.setList(viewmodel.photosList)
                            viewmodel.savePhotosList(this)
                        }
                    ).show()
                }
            }
        }
    }

    private fun itemClick(position: Int) {
        // Index 0 acts as the add entry, which is why new albums are inserted at index 1, just
        // after it.
        if (position == 0) {
            HappyPhotoAddDialog(
                this,
                {
                    viewmodel.photosList.add(
                        1, HappyPhotoData(
                            it, arrayListOf()
                        )
                    )
                    adapter.setList(viewmodel.photosList)
                    viewmodel.savePhotosList(this)
                },
                data.themeColor
            ).show()
        } else {
            val intent = Intent(this, HappyPhotoDetailActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            // Sends the theme JSON, the clicked album's index and a fixed 0 under three extras.
            intent.putExtra(StringDecoder.huren(""), position)
            intent.putExtra(StringDecoder.huren(""), 0)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from storage so albums changed in the detail screen appear on return.
        viewmodel.getPhotosList(this)
        adapter.setList(viewmodel.photosList)
    }

    override fun onViewInflate() {
        // initView runs first so the listeners exist. initData then loads the list and applies the
        // background from the intent.
        initView()
        initData()
    }

    override fun createViewBinding(): ToolActivityHappyPhotoBinding =
        ToolActivityHappyPhotoBinding.inflate(LayoutInflater.from(this))
}
