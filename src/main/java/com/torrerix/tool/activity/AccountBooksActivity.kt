/*
 * Shows one account book, chosen by an index passed in the intent, with its entries grouped by
 * date, a money total and an entry count. onViewInflate builds the adapter first, because initView
 * attaches it to the recycler and initData fills it. Every add or delete reloads the stored book
 * list through the viewmodel, edits the book at position, and saves the whole list. It then hands
 * that book's groups back to the adapter and recomputes the totals. An optional JSON extra
 * supplies a theme colour, which tints the add button, the header and the type label.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.AccountBooksDetailAdapter
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.databinding.ToolActivityAccountBooksBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.AccountBooksRecordDialog
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import okhttp3.internal.format
import com.bumptech.glide.Glide
import unnamed.StringDecoder.huren

class AccountBooksActivity : BaseActivity<ToolActivityAccountBooksBinding>() {
    /**
     * Holds defaults until the intent carries non-blank JSON; its themeColor is also passed to
     * both dialogs.
     */
    var data = BaseJsonViewData()
    private lateinit var adapter: AccountBooksDetailAdapter
    val viewmodel = AccountBookNewViewmodel()
    /**
     * Index into viewmodel.accountList; -1 means no book was passed, which makes setList return
     * early and checkNullIv show the empty image.
     */
    var position = -1

    override fun onViewInflate() {
        // Clicking an entry asks for confirmation before deleting it from the current account book
        adapter = AccountBooksDetailAdapter(0) { groupIndex, childIndex ->
            viewmodel.getAccountList(this)
            // The adapter reports a group index and an entry index within that group, and they are
            // read against the list just reloaded above.
            val deleteData = viewmodel.accountList[position].dataList[groupIndex].itemData[childIndex]
            val message = huren("") + deleteData.name + huren("")
            val accountBooksDeleteDialog = AccountBooksDeleteDialog(
                this,
                message,
                data.themeColor,
                huren(""),
            ) {
                // When a group loses its last entry, the group itself is removed, so no date group
                // stays without entries.
                viewmodel.accountList[position].dataList[groupIndex].itemData.removeAt(childIndex)
                if (viewmodel.accountList[position].dataList[groupIndex].itemData.isEmpty())
                    viewmodel.accountList[position].dataList.removeAt(groupIndex)
                // Saves the whole list, then refreshes the adapter, the empty image and the totals
                // from that same book.
                viewmodel.saveAccountList(this)
                adapter.setList(viewmodel.accountList[position].dataList)
                checkNullIv()
                refreshData(viewmodel.accountList[position])
            }
            accountBooksDeleteDialog.show()
        }
        // The adapter must already exist here, because initView attaches it and initData sets its
        // list and colour.
        initView()
        initData()
    }

    override fun createViewBinding(): ToolActivityAccountBooksBinding =
        ToolActivityAccountBooksBinding.inflate(LayoutInflater.from(this))

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.addBt.setOnClickListener {
            val accountBooksRecordDialog = AccountBooksRecordDialog(
                title = huren(""),
                color = data.themeColor,
                onSave = { itemData, millis ->
                    setList(itemData, millis)
                },
                context = this,
            )
            accountBooksRecordDialog.show()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

    }

    private fun initData() {
        // A missing extra falls back to blank, so the theme colours stay at their defaults.
        val json = intent.getStringExtra(huren("")) ?: ""
        if (json.isNotBlank()) {
            data = Gson().fromJson(json, BaseJsonViewData::class.java)
            adapter.setThemeColor(data.themeColor)
            binding.addBt.setBgColor(Color.parseColor(data.themeColor))
            binding.layout2.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.type.setTextColor(Color.parseColor(data.themeColor))
        }
        // A missing index gives -1, and then the list, totals, type image and titles are left
        // unset.
        position = intent.getIntExtra(huren(""), -1)
        if (position != -1) {
            viewmodel.getAccountList(this)
            val book = viewmodel.accountList[position]
            adapter.setList(book.dataList)
            refreshData(book)
            Glide.with(applicationContext).load(book.data.iv).into(binding.typeIv)
            binding.type.text = book.data.name
            binding.title.text = book.title
        }
        Glide.with(applicationContext).load(huren("")).into(binding.nullIv)
        checkNullIv()
    }

    fun checkNullIv() {
        // True when position is out of range, including -1, or when the book has no groups. For
        // example, position 5 with three books shows the image.
        binding.nullIv.isVisible = viewmodel.accountList.getOrNull(position)?.dataList?.isEmpty() ?: true
    }

    fun refreshData(data: AccountBooksNewData) {
        // Sums money and counts entries across all groups. For example, entries of 10.0 and 2.5 in
        // one group and 7.5 in another give 20.0 and a count of 3.
        var moneySum = 0.0
        var count = 0
        data.dataList.forEach { itemData ->
            itemData.itemData.forEach {
                moneySum += it.money
                ++count
            }
        }
        binding.number.text = format(huren(""), moneySum)
        binding.count.text = "$count"
        // The same count is written to two views.
        binding.bookCount.text = "$count" + huren("")
    }


    // Adds the entry to the group with the same date, or starts a new group for that date
    fun setList(itemData: AccountBooksItemNewData, millis: Long) {
        viewmodel.getAccountList(this)
        // Returns after the reload but before any change when no book was passed in.
        if (position == -1)
            return
        // Groups match only on exact millis equality, so dates that differ by any millisecond form
        // separate groups.
        val index = viewmodel.accountList[position].dataList.indexOfFirst {
            it.date == millis
        }
        if (index != -1)
            viewmodel.accountList[position].dataList[index].itemData.add(
                itemData
            )
        else
            viewmodel.accountList[position].dataList.add(
                AccountBooksItemData(
                    date = millis,
                    itemData = mutableListOf(
                        itemData
                    )
                )
            )
        viewmodel.saveAccountList(this)
        adapter.setList(viewmodel.accountList[position].dataList)
        refreshData(viewmodel.accountList[position])
        // The book now holds at least one entry, so the empty image is hidden directly instead of
        // through checkNullIv.
        binding.nullIv.isGone = true
    }
}
