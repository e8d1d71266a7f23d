/*
 * Holds two photo lists and persists each one as a JSON string under its own KVUtil key. The get
 * methods load the stored JSON or fall back to defaults. The save methods write the current list
 * back. getTimePhotosList reloads photosList first, so one call refreshes both lists.
 */
package com.torrerix.tool.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.data.HappyPhotoDateData
import com.relax.game.utils.util.KVUtil

import unnamed.StringDecoder

class HappyPhotoViewmodel : ViewModel() {

    var photosList: MutableList<HappyPhotoData> = mutableListOf()

    var timePhotosList: MutableList<HappyPhotoDateData> = mutableListOf()

    /**
     * Saving before loading stores "[]". That string is not blank, so later loads return an empty
     * list instead of the seven defaults.
     */
    fun savePhotosList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(photosList))
    }

    fun saveTimePhotosList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(timePhotosList))
    }

    /**
     * Reassigns photosList rather than filling it in place, so a list reference taken earlier
     * stops reflecting the loaded data.
     */
    fun getPhotosList(context: Context) {
        val json = KVUtil.getInstance(context)
            .getString(StringDecoder.huren(""), "")
        if (json.isNullOrBlank()) {
            // Runs on the first launch (nothing stored, or only whitespace) and seeds seven
            // entries, each with an empty photo list.
            photosList = mutableListOf(
                HappyPhotoData("", mutableListOf()),
                HappyPhotoData(StringDecoder.huren(""), mutableListOf()),
                HappyPhotoData(StringDecoder.huren(""), mutableListOf()),
                HappyPhotoData(StringDecoder.huren(""), mutableListOf()),
                HappyPhotoData(StringDecoder.huren(""), mutableListOf()),
                HappyPhotoData(StringDecoder.huren(""), mutableListOf()),
                HappyPhotoData(StringDecoder.huren(""), mutableListOf())
            )
        } else {
            photosList = Gson().fromJson<MutableList<HappyPhotoData>>(json, HappyPhotoListType().type)
        }
    }

    fun getTimePhotosList(context: Context) {
        // Reloading photosList here means this call also discards any unsaved changes to
        // photosList.
        getPhotosList(context)
        val json = KVUtil.getInstance(context)
            .getString(StringDecoder.huren(""), "")
        if (json.isNullOrBlank()) {
            // With nothing stored, the timeline simply starts empty; it has no default entries.
            timePhotosList = mutableListOf()
        } else {
            timePhotosList = Gson().fromJson<MutableList<HappyPhotoDateData>>(json, HappyPhotoDateListType().type)
        }
    }
}
