/*
 * Keeps a list of HappinessItemData in memory and persists it as one JSON string through KVUtil.
 * getHappinessDataList(context) loads it, falling back to three default entries when nothing is
 * stored, and saveHappinessDataList writes the whole list back. itemList holds
 * HappinessPlanItemView objects and is only kept in memory. Load before saving, or the initially
 * empty list gets stored.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.tool.data.HappinessItemData
import com.torrerix.tool.view.HappinessPlanItemView
import com.relax.game.utils.util.KVUtil

import unnamed.StringDecoder

class HappinessViewmodel : ViewModel() {

    private var happinessDataList: MutableList<HappinessItemData> = mutableListOf()
    private var itemList: MutableList<HappinessPlanItemView> = mutableListOf()

    fun getHappinessDataList() = happinessDataList

    fun getItemList() = itemList


    /**
     * Serializes the whole current list, so it replaces whatever was stored before rather than
     * merging with it.
     */
    fun saveHappinessDataList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(happinessDataList))
    }

    fun getHappinessDataList(context: Context) {
        val json = KVUtil.getInstance(context)
            .getString(StringDecoder.huren(""), "")
        if (!json.isNullOrBlank()) {
            val list: MutableList<HappinessItemData> = Gson().fromJson(json, HappinessDataListType().type)
            // Clearing and refilling in place keeps earlier references from getHappinessDataList()
            // valid. The default branch below assigns a new list instead.
            happinessDataList.clear()
            happinessDataList.addAll(list)
        } else {
            happinessDataList = mutableListOf(
                HappinessItemData(StringDecoder.huren(""), false),
                HappinessItemData(StringDecoder.huren(""), false),
                HappinessItemData(StringDecoder.huren(""), false)
            )
        }
    }

}
