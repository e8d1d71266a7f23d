/*
 * Holds a workshop list and an edit list of RedPacketWorkShopData and persists each as Gson JSON
 * through KVUtil. Each loader replaces its field with the decoded list, or with an empty list when
 * nothing non-blank is stored. The save methods write the current field. A separate stored integer
 * acts as a running id counter.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.RedPacketWorkShopData
import com.relax.game.utils.util.KVUtil

import unnamed.StringDecoder

class RedPacketWorkShopViewmodel : ViewModel() {
    @JvmField var workShopList = mutableListOf<RedPacketWorkShopData>()
    @JvmField var editList = mutableListOf<RedPacketWorkShopData>()

    /**
     * Read, increment and write back, so with nothing stored the first call returns 1 (default 0
     * plus 1) and the next returns 2. Each call consumes an id even if the caller discards it.
     */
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
        // A null from getString becomes an empty string, and blank means an empty list rather than
        // a parse.
        workShopList = (KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: "").let {
            if (it.isNotBlank()) {
                Gson().fromJson<MutableList<RedPacketWorkShopData>>(it, object : TypeToken<MutableList<RedPacketWorkShopData>>() {}.type)
            } else {
                mutableListOf()
            }
        }
    }

    fun getWorkShopList(): MutableList<RedPacketWorkShopData> {
        return workShopList
    }

    fun saveEditList(context: Context) {
        // Persists the edit list exactly as held, and an empty list is written as "[]".
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(editList))
    }

    fun saveRedPacketWorkShopList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(workShopList))
    }

    /**
     * Stores the caller's list reference, so mutations made elsewhere show up in the next save.
     */
    fun setEditList(editList: MutableList<RedPacketWorkShopData>) {
        this.editList = editList
    }

    fun setWorkShopList(workShopList: MutableList<RedPacketWorkShopData>) {
        this.workShopList = workShopList
    }

    /**
     * Replaces the field instead of clearing it, so lists obtained earlier from getEditList are
     * not updated.
     */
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
