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
        val str = Gson().toJson(goodsCheckList)
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), str)
    }

    fun getGoodsCheckList(context: Context) {
        val str = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        goodsCheckList = if (str.isBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(str, object : TypeToken<MutableList<GoodsChecklistData>>() {}.type)
        }
    }
}
