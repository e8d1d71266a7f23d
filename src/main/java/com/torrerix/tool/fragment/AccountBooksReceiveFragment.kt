/*
 * Shows a list of account books with a button to add new ones, totals for all of them, and an
 * image that appears when the list is empty. The view model's accountList is the shared state: the
 * add, edit and delete dialogs change it, save it, and then pass it to the adapter again. After
 * adding or deleting, refreshView recomputes the totals and checkNullIv toggles the image.
 * onResume fetches the list again every time the fragment returns.
 */
package com.torrerix.tool.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.tool.R
import com.torrerix.tool.activity.AccountBooksActivity
import com.torrerix.tool.adapter.AccountBooksNewAdapter
import com.torrerix.tool.databinding.ToolFragmentAccountBooksReceiveBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.AccountBooksEditDialog
import com.torrerix.tool.dialog.AddAccountBookDialog
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel

import okhttp3.internal.format

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * The data object supplies themeColor for every tinted view, and it is serialized to JSON when a
 * book is opened in AccountBooksActivity.
 */
class AccountBooksReceiveFragment(private val data: BaseJsonViewData = BaseJsonViewData()): BaseFragment<ToolFragmentAccountBooksReceiveBinding>() {
    private val viewmodel: AccountBookNewViewmodel = AccountBookNewViewmodel()
    /**
     * Glide loads this into nullIv in initData.
     */
    private val nullUrl = StringDecoder.huren("")

    private val adapter: AccountBooksNewAdapter = AccountBooksNewAdapter()

    private fun initView(){
        binding.newAccount.setOnClickListener {
            // getAccountList runs first so the new book is appended to the list as the view model
            // currently fetches it; the list is then shown, saved and totalled.
            val dialog = AddAccountBookDialog(requireContext(), data.themeColor, certain = {
                viewmodel.getAccountList(requireContext())
                viewmodel.accountList.add(it)
                adapter.setList(viewmodel.accountList)
                viewmodel.saveAccountList(requireContext())
                refreshView()
                checkNullIv()
            })
            dialog.show()
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Only taps on these two child views reach the listener below, and position is the row
        // index at the moment of the tap.
        adapter.addChildClickViewIds(R.id.edit, R.id.expand)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.edit -> {
                    // onEdit replaces the element at the captured position, and onDelete removes
                    // it after a confirmation; after a removal, every later book moves down one
                    // index.
                    val dialog = AccountBooksEditDialog(requireContext(), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), onEdit = {
                        val dialog = AddAccountBookDialog(requireContext(), data.themeColor, viewmodel.accountList[position], certain = {
                            viewmodel.accountList[position] = it
                            viewmodel.saveAccountList(requireContext())
                            adapter.setList(viewmodel.accountList)
                        })
                        dialog.show()
                    }, onDelete = {
                        val deleteDialog = AccountBooksDeleteDialog(requireContext(),
                            StringDecoder.huren("") + viewmodel.accountList[position].title + StringDecoder.huren(""),
                            data.themeColor, StringDecoder.huren(""), onCertain = {
                            viewmodel.accountList.removeAt(position)
                            adapter.setList(viewmodel.accountList)
                            viewmodel.saveAccountList(requireContext())
                            refreshView()
                            checkNullIv()
                        })
                        deleteDialog.show()
                    })
                    dialog.show()
                }
                R.id.expand -> {
                    // AccountBooksActivity receives the row position and the JSON of data under
                    // two separate extras.
                    val intent = Intent(requireContext(), AccountBooksActivity::class.java)
                    intent.putExtra(StringDecoder.huren(""), position)
                    intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
                    startActivity(intent)
                }
            }
        }
    }

    private fun initData(){
        // Glide is given the application context rather than the fragment's context.
        Glide.with(requireContext().applicationContext).load(nullUrl).into(binding.nullIv)
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so every
        // tint here requires a valid themeColor.
        binding.newAccount.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.number.setTextColor(Color.parseColor(data.themeColor))
        binding.money.setTextColor(Color.parseColor(data.themeColor))
        binding.numberPeople.setTextColor(Color.parseColor(data.themeColor))
        binding.accountNumber.setTextColor(Color.parseColor(data.themeColor))
        adapter.setMThemeColor(data.themeColor)
        // Only the list and the empty image are set here; the totals come from refreshView, which
        // onResume and the add and delete flows call.
        viewmodel.getAccountList(requireContext())
        adapter.setList(viewmodel.accountList)
        checkNullIv()
    }

    /**
     * initView attaches the adapter before initData fills it.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun createViewBinding(): ToolFragmentAccountBooksReceiveBinding {
        return ToolFragmentAccountBooksReceiveBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * The image is visible only when accountList has no elements.
     */
    private fun checkNullIv(){
        if (viewmodel.accountList.isNotEmpty()){
            binding.nullIv.visibility = View.GONE
        }else{
            binding.nullIv.visibility = View.VISIBLE
        }
    }

    private fun refreshView(){
        binding.accountNumber.text = "${viewmodel.accountList.size}${StringDecoder.huren("")}"
        // When the list is empty, a fallback string is shown instead of "0".
        binding.number.text = if (viewmodel.accountList.isNotEmpty()) viewmodel.accountList.size.toString() else StringDecoder.huren("")
        // Sum the money and count the entries of every item in all account books
        var totalMoney: Double = 0.0
        var totalNumber: Int = 0
        // Example: book A has two dataList entries whose itemData hold money 10.0 and 5.5, and
        // 4.5; book B has an empty dataList. The result is totalMoney 20.0 and totalNumber 3,
        // while an empty list gives 0.0 and 0.
        viewmodel.accountList.flatMap {
            it.dataList
        }.flatMap {
            it.itemData
        }.forEach {
            totalMoney += it.money
            totalNumber += 1
        }
        // totalMoney is formatted with the pattern from StringDecoder.
        binding.money.text = format(StringDecoder.huren(""), totalMoney)
        binding.numberPeople.text = totalNumber.toString()
    }

    override fun onResume() {
        super.onResume()
        // The list and totals are fetched again every time the fragment resumes, including when it
        // returns from AccountBooksActivity.
        viewmodel.getAccountList(requireContext())
        adapter.setList(viewmodel.accountList)
        checkNullIv()
        refreshView()
    }
}
