/*
 * Holds goodsCheckList in memory and stores it as one JSON string. getGoodsCheckList replaces the
 * field with the stored list, and saveGoodsCheckList writes the field back. Callers should load
 * before editing, or saving overwrites the stored items.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GoodsChecklistData
import com.relax.game.utils.util.KVUtil
import unnamed.StringDecoder

class GoodsCheckListViewmodel : ViewModel() {
    var goodsCheckList = mutableListOf<GoodsChecklistData>()

    fun saveGoodsCheckList(context: Context) {
        val json = Gson().toJson(goodsCheckList)
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), json)
    }

    fun getGoodsCheckList(context: Context) {
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        // A missing or blank entry resets the field to a fresh empty list.
        goodsCheckList = if (json.isBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableList<GoodsChecklistData>>() {}.type)
        }
    }
}
