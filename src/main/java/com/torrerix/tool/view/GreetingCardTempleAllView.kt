/*
 * Hosts a two-column grid of greeting card templates inside a JSON-driven view. The host passes
 * JSON to setDataJson and setDataListJson, and Gson parses it into viewData and dataList. onCreate
 * then builds the RecyclerView and adapter from those two fields, so both setters have to run
 * before onCreate, because initView reads the fields only once. Tapping an item's confirm button
 * starts one of two editor activities and passes the shared view data and the tapped template as
 * extras.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.GreetingOtherTempleActivity
import com.torrerix.component.activity.GreetingWeddingTempleActivity
import com.torrerix.component.adapter.GreetingCardTempleTypeAdapter
import com.torrerix.component.data.GreetingCardTempleData.TempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import unnamed.StringDecoder

class GreetingCardTempleAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson parses something, and while it is null initView builds nothing.
     */
    private var viewData: GreetingCardTempleViewData? = null
    private lateinit var templeTypeAdapter: GreetingCardTempleTypeAdapter
    private var mRecyclerView: RecyclerView = RecyclerView(context)
    /**
     * Only initView reads this list, so replacing it after onCreate leaves the grid as it was.
     */
    private var dataList: List<TempleData> = mutableListOf<TempleData>()

    override fun onCreate() {
        initView()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GreetingCardTempleViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        dataList = Gson().fromJson(dataListJson, object : TypeToken<List<TempleData>>() {}.type)
    }

    override fun onResume() { }

    override fun onPause() { }

    override fun onDestroy() { }

    private fun initView() {
        // Without view data the method returns before anything is added, so the view stays empty
        // and the adapter is never initialized.
        val viewData = viewData ?: return
        templeTypeAdapter = GreetingCardTempleTypeAdapter(viewData)
        mRecyclerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(mRecyclerView)
        // The layout manager and the spacing decoration are both given 2 columns, so keep them in
        // step when changing the column count.
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView.addItemDecoration(GridSpacingItemDecoration(2, 12, 12, false))
        mRecyclerView.adapter = templeTypeAdapter
        // Only clicks on an item's confirm button reach the child click listener registered below.
        templeTypeAdapter.addChildClickViewIds(R.id.btn_confirm)
        // One template type opens the wedding editor, all others open the generic editor
        templeTypeAdapter.setOnItemChildClickListener { adapter, _, position ->
            val templeData = adapter.getItem(position) as TempleData
            // The template's type is compared with a decoded constant, and a match goes to the
            // wedding editor.
            if (templeData.type == StringDecoder.huren("")) {
                val intent = Intent(context, GreetingWeddingTempleActivity::class.java)
                intent.putExtra(StringDecoder.huren(""), viewData)
                intent.putExtra(StringDecoder.huren(""), templeData)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, GreetingOtherTempleActivity::class.java)
                intent.putExtra(StringDecoder.huren(""), viewData)
                intent.putExtra(StringDecoder.huren(""), templeData)
                context.startActivity(intent)
            }
        }
        // shuffled hands the adapter a new randomly ordered copy, so the order changes each time
        // the view is created while dataList keeps its parsed order.
        templeTypeAdapter.setList(dataList.shuffled())
    }
}
