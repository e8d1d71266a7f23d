/*
 * Keeps the match records as one JSON string under a single key-value store entry. Every change
 * reads the whole list, changes it and writes all of it back. A missing or blank entry reads as an
 * empty list.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.VsData
import com.relax.game.utils.util.KVUtil

/** The saved match records of the scoreboards, newest last. */
class WinScoreViewModel : ViewModel() {
    fun getList(context: Context): MutableList<VsData> {
        val json = KVUtil.getInstance(context).getString(KEY, "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<VsData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveList(context: Context, data: VsData) {
        put(context, getList(context).apply { add(data) })
    }

    fun delByPosition(context: Context, position: Int) {
        // position indexes the stored order, oldest first. An out-of-range position throws from
        // removeAt before anything is written.
        put(context, getList(context).apply { removeAt(position) })
    }

    private fun put(context: Context, list: List<VsData>) {
        KVUtil.getInstance(context).putString(KEY, Gson().toJson(list))
    }

    companion object {
        private const val KEY = "win_score_records"
    }
}
