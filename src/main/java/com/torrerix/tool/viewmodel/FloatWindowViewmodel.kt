/*
 * Supplies fixed option lists for a floating window's appearance, building them from decoded
 * strings on each call. imgLiveData holds a FloatWindowData for observers, and nothing here
 * assigns it. getBgColorList gives 13 entries, the first being the literal "" and the rest
 * decoded. getImgList gives 6 strings, and getStyleList gives 6 FloatWindowData, each built from
 * three decoded strings.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.tool.data.FloatWindowData
import unnamed.StringDecoder

class FloatWindowViewmodel : ViewModel() {
    val imgLiveData = MutableLiveData<FloatWindowData>()

    /**
     * Each call creates a new mutable list, so a caller can edit the result without changing what
     * later calls return.
     */
    fun getBgColorList(): MutableList<String> {
        return mutableListOf(
            "",
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),

            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren("")
        )
    }

    fun getImgList(): List<String> {
        return mutableListOf(
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren(""),
            StringDecoder.huren("")
        )
    }

    fun getStyleList(): List<FloatWindowData> {
        return mutableListOf(
            FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")),
            FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")),
            FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")),
            FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")),
            FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")),
            FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""))
        )
    }
}
