/*
 * Keeps the travel photo list in memory and stores it as a single JSON string in a key-value
 * store; the save writes the whole list, and the load replaces the list from storage.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.TravelPhotoData
import com.relax.game.utils.util.KVUtil
import java.lang.reflect.Type
import unnamed.StringDecoder

class TravelPhotoViewmodel : ViewModel() {

    var travelPhotoDataList = mutableListOf<TravelPhotoData>()


    fun saveTravelPhotoDataList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(travelPhotoDataList))
    }

    fun getTravelPhotoDataList(context: Context) {

        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        if (json.isNotBlank()) {
            val type: Type = object : TypeToken<List<TravelPhotoData>>() {}.type
            // Only a non-blank stored value replaces the list; a missing or blank value leaves the
            // in-memory list unchanged.
            travelPhotoDataList = Gson().fromJson(json, type)
        }
    }
}
