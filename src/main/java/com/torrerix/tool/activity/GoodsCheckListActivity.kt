/*
 * Drives a screen for editing one goods checklist: a title, information text, a total budget and a
 * list of items that can be checked, each with a name, number and money. initData loads the stored
 * checklists through the viewmodel, then either binds the one at the intent's index or appends a
 * new empty checklist, so afterwards position indexes the entry being edited. Edits from the
 * adapter, the add button and the budget field write straight into
 * viewmodel.goodsCheckList[position]. After these edits, setProgress and setBudget recompute the
 * checked count and the payout shown. Only the save button calls saveGoodsCheckList, and only
 * after the title and information are non-blank.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.GoodsChecklistItemAdapter
import com.torrerix.tool.data.GoodsChecklistData
import com.torrerix.tool.data.GoodsChecklistItemData
import com.torrerix.tool.databinding.ToolActivityGoodsChecklistBinding
import com.torrerix.tool.utils.ClicksUtils
import com.torrerix.tool.viewmodel.GoodsCheckListViewmodel
import unnamed.StringDecoder
import java.math.BigDecimal

class GoodsCheckListActivity: BaseActivity<ToolActivityGoodsChecklistBinding>() {

    val adapter = GoodsChecklistItemAdapter()

    val viewmodel = GoodsCheckListViewmodel()

    /**
     * Stays -1 until initData reads the intent index; from then on it is the index of the edited
     * entry in viewmodel.goodsCheckList.
     */
    var position = -1

    var data = BaseJsonViewData()

    private fun initData() {
        val json = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (json.isNotBlank()){
            // Theme colors are applied only when the JSON extra is present; Color.parseColor
            // throws IllegalArgumentException if themeColor is not a parsable color string.
            data = Gson().fromJson(json, BaseJsonViewData::class.java)
            binding.save.setTextColor(Color.parseColor(data.themeColor))
            binding.payoutOutEt.setTextColor(Color.parseColor(data.themeColor))
            binding.addChecklist.setBackgroundColor(Color.parseColor(data.themeColor))
            adapter.setMThemeColor(data.themeColor)
            JsonBaseUtils.setBackGround(data ,binding.root)
        }
        // This is set before totalBudgetEt is filled, so the budget watcher that initView
        // installed sees a valid index and writes the same budget back.
        position = intent.getIntExtra(StringDecoder.huren(""), -1)
        viewmodel.getGoodsCheckList(this)
        if (position != -1){
            adapter.setList(viewmodel.goodsCheckList[position].items)
            val goodsCheckListData = viewmodel.goodsCheckList[position]
            binding.title.setText(goodsCheckListData.title)
            binding.informationEt.setText(goodsCheckListData.information)
            binding.totalBudgetEt.setText(goodsCheckListData.budget.toString())
            setProgress()
            setBudget()
        }else{
            // A new checklist starts with the current time, budget 0, empty information and no
            // items. With three stored lists, it is appended and position becomes 3.
            val item = GoodsChecklistData(StringDecoder.huren(""), System.currentTimeMillis(),0,"", mutableListOf())
            viewmodel.goodsCheckList.add(item)
            position = viewmodel.goodsCheckList.size - 1
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Title and information are written here, while items and budget were already written as
        // they changed. Back finishes without calling saveGoodsCheckList.
        binding.save.setOnClickListener {
            val informationStr = binding.informationEt.text.toString().trim()
            val titleStr = binding.title.text.toString().trim()
            if (informationStr.isBlank()){
                ToastUtils.showToast(this, StringDecoder.huren(""),1000)
                return@setOnClickListener
            }
            if (titleStr.isBlank()){
                ToastUtils.showToast(this, StringDecoder.huren(""),1000)
                return@setOnClickListener
            }
            viewmodel.goodsCheckList[position].title = titleStr
            viewmodel.goodsCheckList[position].information = informationStr
            ToastUtils.showToast(this, StringDecoder.huren(""),1000)
            Log.d(StringDecoder.huren(""), viewmodel.goodsCheckList.toString())
            viewmodel.saveGoodsCheckList(this)
            finish()
        }
        //给日期赋值
        binding.dateEt.setText(TimeFormatUtils.getFormatDateYMD(System.currentTimeMillis()))

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        adapter.addChildClickViewIds(R.id.click)
        // The lambda's position is the row index, and this.position is the activity field that
        // selects the checklist.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.click){
                val item = adapter.data[position] as GoodsChecklistItemData
                item.isChecked = !item.isChecked
                viewmodel.goodsCheckList[this.position].items[position] = item
                adapter.notifyItemChanged(position)
                setProgress()
                setBudget()
            }
        }

        binding.addChecklist.setOnClickListener {
            if (ClicksUtils.isFastClick(500, binding.addChecklist.id)) return@setOnClickListener
            val data = adapter.data
            // A value of -1 for number or money marks it as unset, and setBudget skips such rows.
            // The new row is unchecked, so the payout is not recomputed.
            data.add(0,GoodsChecklistItemData("",-1,-1,false))
            // The adapter's data list becomes the checklist's items, so later lookups by row index
            // hit the same objects the adapter shows.
            viewmodel.goodsCheckList[position].items = data
            adapter.notifyItemInserted(0)
            adapter.notifyItemChanged(0)
            setProgress()
        }
        // The callbacks handle number, money and name in that order. Only checked rows count
        // toward the payout, so totals are recomputed only when the edited row is checked; name
        // changes never trigger a recompute.
        adapter.textChange(
            { numberStr, position ->
                val item = viewmodel.goodsCheckList[this.position].items[position]
                item.number = numberStr
                viewmodel.goodsCheckList[this.position].items[position] = item
                if (viewmodel.goodsCheckList[this.position].items[position].isChecked){
                    setProgress()
                    setBudget()
                }
            },
            {priceStr, position ->
                val item = viewmodel.goodsCheckList[this.position].items[position]
                item.money = priceStr
                viewmodel.goodsCheckList[this.position].items[position] = item
                if (viewmodel.goodsCheckList[this.position].items[position].isChecked){
                    setProgress()
                    setBudget()
                }
            },
            {
                contentStr, position ->
                val item = viewmodel.goodsCheckList[this.position].items[position]
                item.name = contentStr
                viewmodel.goodsCheckList[this.position].items[position] = item
            })

        binding.totalBudgetEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val budgetStr: String = s.toString()
                // Empty or non-numeric text sets the budget to 0.
                val budget = budgetStr.toIntOrNull() ?: 0
                if (position != -1){
                    viewmodel.goodsCheckList[position].budget = budget
                    setBudget()
                }
            }

        })
    }

    /**
     * Sums number times money over checked rows that have both values set. For example, a checked
     * row of 3×25 and an unchecked row of 2×10 give a payout of 75. That is shown in the theme
     * color against a budget of 60, and in the other color against a budget of 100.
     */
    private fun setBudget() {
        val items = viewmodel.goodsCheckList[position].items
        var payout = BigDecimal.ZERO
        for (item in items) {
            if (item.isChecked && item.money != -1 && item.number != -1){
                payout = payout.add(BigDecimal(item.number * item.money))
            }
        }
        val budget = viewmodel.goodsCheckList[position].budget
        binding.payoutOutEt.setText(payout.toString())
        if (payout > budget.toBigDecimal()) {
            binding.payoutOutEt.setTextColor(Color.parseColor(data.themeColor))
        } else {
            binding.payoutOutEt.setTextColor(Color.parseColor(StringDecoder.huren("")))
        }
    }

    private fun setProgress() {
        val items = viewmodel.goodsCheckList[position].items
        val checkCount = items.count { it.isChecked}
        val total = items.size
        // Shown as checked/total, for example "2/5"; an empty list gives "0/0".
        binding.progressEt.setText("$checkCount/$total")
    }

    /**
     * initView runs first so the listeners exist before initData fills the fields, which means
     * filling totalBudgetEt fires its watcher.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun createViewBinding(): ToolActivityGoodsChecklistBinding {
        return ToolActivityGoodsChecklistBinding.inflate(LayoutInflater.from(this))
    }

}
