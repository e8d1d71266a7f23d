package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.RedPacketWorkShopData
import com.relax.game.utils.util.KVUtil

import unnamed.StringDecoder

class RedPacketWorkShopViewmodel : ViewModel() {
    @JvmField var wordShopList = mutableListOf<RedPacketWorkShopData>()
    @JvmField var editList = mutableListOf<RedPacketWorkShopData>()

    fun getAndSaveId(context: Context): Int {
        val currentId = KVUtil.getInstance(context).getInt(StringDecoder.huren(""), 0)
        val newId = currentId + 1
        KVUtil.getInstance(context).putInt(StringDecoder.huren(""), newId)
        return newId
    }

    fun getEditList(): MutableList<RedPacketWorkShopData> {
        return editList
    }

    fun getRedPacketWorkShopList(context: Context) {
        wordShopList = (KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: "").let {
            if (it.isNotBlank()) {
                Gson().fromJson<MutableList<RedPacketWorkShopData>>(it, object : TypeToken<MutableList<RedPacketWorkShopData>>() {}.type)
            } else {
                mutableListOf()
            }
        }
    }

    fun getWordShopList(): MutableList<RedPacketWorkShopData> {
        return wordShopList
    }

    fun saveEditList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(editList))
    }

    fun saveRedPacketWorkShopList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(wordShopList))
    }

    fun setEditList(editList: MutableList<RedPacketWorkShopData>) {
        this.editList = editList
    }

    fun setWordShopList(wordShopList: MutableList<RedPacketWorkShopData>) {
        this.wordShopList = wordShopList
    }

    fun getEditList(context: Context) {
        editList = (KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: "").let {
            if (it.isNotBlank()) {
                Gson().fromJson<MutableList<RedPacketWorkShopData>>(it, object : TypeToken<MutableList<RedPacketWorkShopData>>() {}.type)
            } else {
                mutableListOf()
            }
        }
    }
}
