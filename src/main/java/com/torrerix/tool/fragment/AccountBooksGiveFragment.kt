/*
 * Shows a theme-coloured list of "give" account entries grouped by date, with totals, an
 * empty-state group and add/delete dialogs. The fragment keeps no list of its own: it reads and
 * writes viewmodel.giveAccountList, saves it through saveGiveAccountList, then hands the same list
 * to the adapter and recounts the totals. Adding goes through AccountBooksRecordDialog into
 * setList. Deleting goes through the adapter's (parentPosition, childPosition) callback and
 * AccountBooksDeleteDialog. Each change ends with a save, an adapter update and refreshData, so
 * the totals always match the stored list.
 */
package com.torrerix.tool.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.AccountBooksDetailAdapter
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.databinding.ToolFragmentAccountBooksGiveBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.AccountBooksRecordDialog
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import okhttp3.internal.format
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class AccountBooksGiveFragment(private var data: BaseJsonViewData = BaseJsonViewData()) :
    BaseFragment<ToolFragmentAccountBooksGiveBinding>() {

    lateinit var adapter: AccountBooksDetailAdapter
    val viewmodel: AccountBookNewViewmodel = AccountBookNewViewmodel()


    /**
     * The empty-state group is visible only when no date group is left; it is hidden as soon as at
     * least one group exists.
     */
    fun checkNullIv() {
        val list: MutableList<AccountBooksItemData> = viewmodel.giveAccountList
        binding.group.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onViewInflate() {

        // The callback gets the position of the date group and the position of the entry inside
        // it. getGiveAccountList is called before indexing, so both positions are applied to the
        // list as that call leaves it.
        adapter = AccountBooksDetailAdapter(1) { parentPosition: Int, childPosition: Int ->

            viewmodel.getGiveAccountList(requireContext())
            val group = viewmodel.giveAccountList[parentPosition]

            val entries: MutableList<AccountBooksItemNewData> = group.itemData
            AccountBooksDeleteDialog(
                requireContext(),
                StringDecoder.huren("") + entries[childPosition].name + StringDecoder.huren(""),
                data.themeColor,
                StringDecoder.huren("")
            ) {
                //删除
                val list: MutableList<AccountBooksItemNewData> =
                    viewmodel.giveAccountList[parentPosition].itemData
                // An empty date group is removed along with its last entry, so the adapter and
                // refreshData never see a group with no entries.
                list.removeAt(childPosition)
                if (list.isEmpty()) {
                    viewmodel.giveAccountList.removeAt(parentPosition)
                }
                // The list is saved before the adapter and the totals are updated, so the screen
                // shows what was stored.
                viewmodel.saveGiveAccountList(requireContext())
                adapter.setList(viewmodel.giveAccountList)
                checkNullIv()
                refreshData()
            }.show()

        }

        // The adapter is built above because initView attaches it to the RecyclerView and initData
        // fills it; the lateinit field would throw if it were read before this point.
        initView()
        initData()
    }


    private fun initData() {
        adapter.setThemeColor(data.themeColor)
        binding.addBt.setBgColor(Color.parseColor(data.themeColor))
        binding.layout2.setBackgroundColor(Color.parseColor(data.themeColor))
        viewmodel.getGiveAccountList(requireContext())
        adapter.setList(viewmodel.giveAccountList) // 更新适配器中的数据
        refreshData()
        Glide.with(requireContext().applicationContext).load(
            StringDecoder.huren("")
        ).into(binding.nullIv)
        Glide.with(requireContext().applicationContext).load(
            StringDecoder.huren("")
        ).into(binding.nullIvTop)
        GlideUtils.setBackgroundImg(
            StringDecoder.huren(""), binding.layout2
        )
        checkNullIv()
    }

    private fun initView() {
        binding.addBt.setOnClickListener {
            val accountBooksRecordDialog = AccountBooksRecordDialog(requireContext(), data.themeColor,StringDecoder.huren("")) { itemData: AccountBooksItemNewData, millis: Long ->
                setList(itemData, millis)
            }
            accountBooksRecordDialog.show()

        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }
    /**
     * The totals cover every entry in every group. For example, groups holding entries of 10.5 and
     * 4.5, and one of 20, give number 35.0 and count 3.
     */
    fun refreshData() {
        var count = 0
        var number = 0.0
        for (itemData in viewmodel.giveAccountList) {
            for (entry in itemData.itemData) {
                number += entry.money
                count++
            }
        }

        binding.number.text = format(StringDecoder.huren(""), number)
        binding.count.text = count.toString()
        binding.bookCount.text = count.toString() + StringDecoder.huren("")
    }

    fun setList(itemData: AccountBooksItemNewData, millis: Long) {
        viewmodel.getGiveAccountList(requireContext())
        val  giveAccountList=viewmodel.giveAccountList
        // Groups are matched by exact equality of the millisecond date. A match gets the entry
        // appended to it; if there is no match, a new one-entry group is added at the end of the
        // list.
        val index = giveAccountList.indexOfFirst { it.date == millis}

        if (index!=-1) {
            giveAccountList[index].itemData.add(itemData)
        } else {
            giveAccountList.add(AccountBooksItemData(millis, mutableListOf(itemData)))
        }
        viewmodel.saveGiveAccountList(requireContext())
        adapter.setList(viewmodel.giveAccountList)
        refreshData()
        // The list now holds at least one entry, so the empty state is hidden directly instead of
        // calling checkNullIv.
        binding.group.visibility = View.GONE
    }

    override fun createViewBinding(): ToolFragmentAccountBooksGiveBinding {
        return ToolFragmentAccountBooksGiveBinding.inflate(LayoutInflater.from(requireContext()))
    }

}
