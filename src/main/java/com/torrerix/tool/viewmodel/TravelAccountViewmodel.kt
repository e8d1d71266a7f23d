/*
 * Holds three in-memory lists for the travel account screens and moves each one to and from a
 * key-value store as JSON. Each save method turns one whole list into JSON with Gson and writes it
 * under its own string key. Each get method reads that key back and replaces the matching list
 * field. When nothing is stored, the classification and compute lists keep their built-in
 * defaults, while the account list is reset to empty. Callers should load before editing and save
 * afterwards, because a save overwrites whatever the key held.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.data.TravelAccountItemData
import com.relax.game.utils.util.KVUtil
import java.lang.reflect.Type
import unnamed.StringDecoder

class TravelAccountViewmodel : ViewModel() {


    /**
     * Eight default entries, each with an amount of 0f, stay in use until getClassificationList
     * finds stored JSON.
     */
    var classificationList = mutableListOf(
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f),
        TravelAccountItemData(StringDecoder.huren(""), StringDecoder.huren(""), 0f)

    )

    /**
     * Sixteen default entries, each built from two strings; a later load replaces the whole list
     * rather than merging into it.
     */
    var computeList = mutableListOf(
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),

        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren("")),
        TravelAccountComputeData(StringDecoder.huren(""), StringDecoder.huren(""))
    )
    /**
     * Starts empty; getAccountList replaces it with the stored list or with a new empty list.
     */
    var accountList = mutableListOf<TravelAccountData>()


    fun saveAccountList(context: Context) {
        // The whole list is written as a JSON array, so an empty list is stored as "[]", which is
        // not blank and loads back as an empty list.
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(accountList))
    }

    fun saveClassificationList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(classificationList))
    }

    fun saveComputeList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(computeList))
    }

    fun getAccountList(context: Context) {
        // A missing key yields the "" default, and the elvis operator turns a null result into ""
        // as well, so the blank check below covers both cases.
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        accountList = if (json.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // TravelAccountData objects rather than generic maps.
            val type: Type = object : TypeToken<List<TravelAccountData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            // With nothing stored, any accounts already in memory are dropped.
            mutableListOf()
        }
    }

    fun getClassificationList(context: Context) {
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        classificationList = if (json.isNotBlank()) {
            val type: Type = object : TypeToken<List<TravelAccountItemData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            // Unlike getAccountList, a blank read keeps the current list, so the eight defaults
            // remain when nothing has been saved yet.
            classificationList
        }
    }

    fun getComputeList(context: Context) {
        val json = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        computeList = if (json.isNotBlank()) {
            val type: Type = object : TypeToken<List<TravelAccountComputeData>>() {}.type
            // Stored JSON replaces the list outright: a saved list of three entries replaces all
            // sixteen defaults.
            Gson().fromJson(json, type)
        } else {
            computeList
        }
    }
}
