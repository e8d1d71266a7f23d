/*
 * A JsonBaseView screen that lists happiness entries held by HappinessViewmodel, with one
 * HappinessPlanItemView per entry. setDataJson supplies the theme color and icon URL, and onCreate
 * then wires the buttons and builds the rows. Adding goes through HappinessPlanDialog: saveData
 * inserts the text at index 0 and saves, then addItemView puts a new row at the top bound to that
 * first entry. The edit button toggles delete buttons on every row, and leaving edit mode saves
 * the list. The viewmodel's item list and data list are changed together so rows and entries stay
 * matched.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.HappinessItemData
import com.torrerix.tool.data.HappinessPlanData
import com.torrerix.tool.databinding.ToolViewHappinessPlanBinding
import com.torrerix.tool.dialog.HappinessPlanDialog
import com.torrerix.tool.viewmodel.HappinessViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappinessPlanView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    val binding = ToolViewHappinessPlanBinding.inflate(LayoutInflater.from(context))

    var data = HappinessPlanData()

    private val viewmodel = HappinessViewmodel()


    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun onCreate() {
        initView()
        initData()
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Falls back to default data when Gson returns null, for example on empty input.
        data = Gson().fromJson(dataJson, HappinessPlanData::class.java) ?: HappinessPlanData()
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun initData() {
        // The context form runs first, and the calls below then read and change the list returned
        // by the no-argument form.
        viewmodel.getHappinessDataList(context)

        showNullIV()
        showListView()

        Glide.with(context.applicationContext)
            .load(data.happinessUrl)
            .into(binding.icon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.nullIv)

        binding.add.setTextColor(Color.parseColor(data.themeColor))
        binding.edit.setTextColor(Color.parseColor(data.themeColor))
    }

    private fun showNullIV() {
        if (viewmodel.getHappinessDataList().isEmpty()) {
            binding.nullIv.setVisibility(View.VISIBLE)
        } else {
            binding.nullIv.setVisibility(View.GONE)
        }
    }

    private fun showListView() {
        viewmodel.getHappinessDataList().forEach {itemData->
            val planView = HappinessPlanItemView(context)
            binding.layout.addView(planView)
            viewmodel.getItemList().add(planView)
            planView.setData(itemData)

            // Removes the row and its entry but does not save, so the removal is stored only when
            // dismissEditButton saves.
            planView.setOnDeleteListener { plan->
                binding.layout.removeView(planView)
                viewmodel.getItemList().remove(planView)
                viewmodel.getHappinessDataList().remove(plan)
            }

            planView.setOnPlanListener { plan->
                val index = viewmodel.getHappinessDataList().indexOf(plan)
                if (index != -1) {
                    viewmodel.getHappinessDataList()[index].isPlan = true

                    viewmodel.saveHappinessDataList(context)
                }
            }

            //set theme color
            planView.setThemeColor(data.themeColor ?: StringDecoder.huren(""))
        }
    }

    private fun initView() {
        binding.add.setOnClickListener {
            HappinessPlanDialog(context, data){content->
                saveData(content)
                addItemView()
            }.show()
        }

        binding.edit.setOnClickListener {
            // The label decides the mode, and showEditButton and dismissEditButton swap it, so
            // clicks alternate between the two branches. Add is hidden while editing.
            if (binding.edit.text == StringDecoder.huren("")) {
                binding.add.visibility = View.INVISIBLE
                //Edit button
                showEditButton()
            } else {
                binding.add.visibility = View.VISIBLE
                //Save button
                dismissEditButton()
            }
        }
    }

    private fun showEditButton() {
        binding.edit.setText(StringDecoder.huren(""))

        viewmodel.getItemList().forEach {
            it.showDeleteButton()
        }
    }

    private fun dismissEditButton() {
        binding.edit.setText(StringDecoder.huren(""))

        viewmodel.getItemList().forEach {
            it.dismissDeleteButton()
        }

        //save
        viewmodel.saveHappinessDataList(context)

        showNullIV()
    }


    /**
     * Index 0 in both the item list and the layout matches saveData's insert at index 0, so
     * first() is the entry that was just created.
     */
    private fun addItemView() {
        val itemView = HappinessPlanItemView(context)
        viewmodel.getItemList().add(0, itemView)
        binding.layout.addView(itemView, 0)
        itemView.setData(viewmodel.getHappinessDataList().first())

        //set delete callback
        itemView.setOnDeleteListener { plan->
            binding.layout.removeView(itemView)
            viewmodel.getItemList().remove(itemView)
            viewmodel.getHappinessDataList().remove(plan)

            viewmodel.saveHappinessDataList(context)
        }

        //set plan callback
        itemView.setOnPlanListener { itemData->
            val index = viewmodel.getHappinessDataList().indexOf(itemData)
            if (index != -1) {
                viewmodel.getHappinessDataList()[index].isPlan = true

                viewmodel.saveHappinessDataList(context)
            }
        }

        // The list has just gained an entry, so the empty image is hidden without being checked.
        binding.nullIv.visibility = View.GONE

        //set color
        itemView.setThemeColor(data.themeColor ?: StringDecoder.huren(""))
    }

    private fun saveData(content: String) {
        // The context form is called again before the insert, so the new entry goes at the head of
        // the list it returns.
        viewmodel.getHappinessDataList(context)

        viewmodel.getHappinessDataList().add(0, HappinessItemData(content, false))

        viewmodel.saveHappinessDataList(context)
    }
}
