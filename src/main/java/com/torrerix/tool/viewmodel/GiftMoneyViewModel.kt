/*
 * Loads and saves the whole GiftMoneyData list as one Gson JSON string under a decoded key, so
 * saveList replaces everything stored before.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GiftMoneyData
import com.relax.game.utils.util.KVUtil
import unnamed.StringDecoder

class GiftMoneyViewModel : ViewModel() {
    //读取保存的礼金列表
    fun getList(context: Context, ): MutableList<GiftMoneyData> {
        // The elvis operator turns a null result into "", and a blank value then yields a new
        // empty list.
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<GiftMoneyData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveList(context: Context, list: MutableList<GiftMoneyData>){
        val json = Gson().toJson(list)
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), json)
    }
}
