/*
 * Lists the saved records from WinScoreViewModel in a RecyclerView and shows the tip view when
 * there are none. The adapter is rebuilt with viewData on every onResume, so setDataJson must be
 * called before then. Tapping a row's cancel child deletes that record by position, reloads the
 * list into the adapter, and calls kaituozhe(false, false) on that row's SlideLayout.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.WinScoreRecordsAdapter
import com.torrerix.tool.databinding.ToolViewWinScoreRecordsBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel

/**
 * 记录列表view
 */
class WinScoreRecordsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ToolViewWinScoreRecordsBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: WinScoreRecordsAdapter

    override fun onCreate() {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
        adapter = WinScoreRecordsAdapter(viewData)
        // The click listener and the recycler setup happen only when the list is non-empty.
        // Otherwise only the tip is made visible.
        if (WinScoreViewModel().getList(context).isNotEmpty()) {
            adapter.setList(WinScoreViewModel().getList(context))
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.win_score_records_cancel -> {
                        // The record is deleted through the view model first. The list is then
                        // read back, so the adapter shows what is stored.
                        WinScoreViewModel().delByPosition(context, position)
                        val list = WinScoreViewModel().getList(context)
                        if (list.isEmpty()) binding.tip.visibility = View.VISIBLE
                        adapter.setList(list)
                        (adapter.getViewByPosition(position, R.id.win_score_records_slide) as SlideLayout).kaituozhe(false, false)
                    }
                }
            }
            binding.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@WinScoreRecordsView.adapter
            }
            // The tip is hidden only after the recycler has its layout manager and adapter.
            binding.tip.visibility = View.INVISIBLE
        } else {
            binding.tip.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }
}
