/*
 * Keeps three in-memory lists (custom strings, cover strings and RedPacketRemainData records) and
 * round-trips each through KVUtil as a Gson JSON string. The context-taking getters load: they
 * read the stored string, decode it when it is not blank, and otherwise start empty, except the
 * cover list, which falls back to the built-in RedPacketData covers. The save methods serialize
 * whatever the field holds at that moment, and the setters swap in the caller's list. Load before
 * using the no-arg getters, or they return the empty default lists.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.data.RedPacketRemainData
import com.relax.game.utils.util.KVUtil

import unnamed.StringDecoder

class RedPacketRemainViewmodel : ViewModel() {
    @JvmField var redPackRemainList = mutableListOf<RedPacketRemainData>()
    @JvmField var redPackIvList = mutableListOf<String>()
    @JvmField var customList = mutableListOf<String>()
    fun getCustomList(): MutableList<String> {
        return customList
    }

    fun getRedPackIvList(): MutableList<String> {
        return redPackIvList
    }

    /**
     * Clears and refills the existing list in place rather than replacing it, so references
     * already handed out by getRedPackIvList see the new contents.
     */
    fun getRedPackIvNormalList(context: Context): MutableList<String> {
        redPackIvList.clear()
        // Each map entry's value is appended in iteration order, so entries holding 3 and 2 covers
        // give a 5-item list.
        RedPacketData.redPacketCover.forEach {
            redPackIvList.addAll(it.value)
        }
        return redPackIvList
    }


    fun getRedPackRemainList(): MutableList<RedPacketRemainData> {
        return redPackRemainList
    }

    fun saveCustomList(context: Context) {
        // The whole list becomes a JSON array string, and an empty list is stored as "[]".
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(customList))
    }

    fun saveRedPackRemainList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(redPackRemainList))
    }

    fun saveRedPacketIvList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(redPackIvList))
    }

    /**
     * The caller's list becomes the field itself, with no copy, so later edits on either side are
     * shared.
     */
    fun setCustomList(customList: MutableList<String>) {
        this.customList = customList
    }

    fun setRedPackIvList(redPackIvList: MutableList<String>) {
        this.redPackIvList = redPackIvList
    }

    fun setRedPackRemainList(redPackRemainList: MutableList<RedPacketRemainData>) {
        this.redPackRemainList = redPackRemainList
    }

    /**
     * Replaces the field with a newly decoded list, so references taken before the load keep the
     * old contents.
     */
    fun getCustomList(context: Context) {
        // The elvis guards a null from getString, and a blank string is treated as nothing saved.
        customList = (KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: "").let {
            if (it.isNotBlank()) {
                // The anonymous TypeToken carries the generic element type, and Gson throws on
                // malformed JSON instead of returning empty.
                Gson().fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type)
            } else {
                mutableListOf()
            }
        }
    }

    fun getRedPackIvList(context: Context) {
        // Cleared in place, unlike the custom and remain loaders, which replace their fields.
        redPackIvList.clear()
        (KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: "").let {
            if (it.isNotBlank()) {
                val list = Gson().fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type)
                // A saved empty list is "[]", which is not blank, so it loads as empty instead of
                // falling back to the built-in covers.
                redPackIvList.addAll(list)
            } else {
                // Nothing saved yet: fall back to the built-in covers
                RedPacketData.redPacketCover.forEach {
                    redPackIvList.addAll(it.value)
                }
            }
        }
        Log.d(StringDecoder.huren(""), redPackIvList.toString())

    }

    /**
     * Unlike the other loaders, this one also returns the loaded list.
     */
    fun getRedPackRemainList(context: Context): MutableList<RedPacketRemainData> {
        redPackRemainList = (KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: "").let {
            if (it.isNotBlank()) {
                Gson().fromJson<MutableList<RedPacketRemainData>>(it, object : TypeToken<MutableList<RedPacketRemainData>>() {}.type)
            } else {
                mutableListOf()
            }
        }
        return redPackRemainList
    }
}
