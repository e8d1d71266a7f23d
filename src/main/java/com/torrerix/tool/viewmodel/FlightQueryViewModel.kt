/*
 * Sends flight searches to the server and keeps per-device query state in KVUtil. getFlightNetData
 * builds a JSON body from a FlightQueryData, posts it inside viewModelScope and pushes the parsed
 * FlightData into flightLiveData for observers. The last result is stored as Gson JSON under one
 * decoded key. The remaining-query count is stored under a decoded prefix joined with the
 * formatted current time, so each formatted period keeps its own counter.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.ComponentApi
import com.torrerix.component.net.NetUtil
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.FlightData
import com.torrerix.tool.data.FlightQueryData
import com.relax.game.utils.util.KVUtil
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder

class FlightQueryViewModel : ViewModel() {
    val flightLiveData = MutableLiveData<FlightData>()

    fun getFlightNetData(flightQueryData: FlightQueryData) {
        // The coroutine is tied to the ViewModel and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val url = ComponentApi.getHost() + StringDecoder.huren("")
            val map = JSONObject()
            map.put(StringDecoder.huren(""), flightQueryData.endCity)
            //终点城市不为空时才传这个参数
            if (flightQueryData.endCity.isNotBlank()) {
                // endDate is added only when endCity has non-whitespace text, while endCity itself
                // is always sent.
                map.put(StringDecoder.huren(""), flightQueryData.endDate)
            }
            map.put(StringDecoder.huren(""), flightQueryData.phoneId)
            map.put(StringDecoder.huren(""), flightQueryData.prdId)
            map.put(StringDecoder.huren(""), flightQueryData.startCity)
            map.put(StringDecoder.huren(""), flightQueryData.startDate)
            NetUtil.postRequest(url, map, FlightData::class.java) {
                // postValue is used so the result can be delivered from any thread the callback
                // runs on.
                flightLiveData.postValue(it)
            }
        }
    }

    //获取上次查询的数据
    fun getLastQueryData(context: Context): FlightData? {
        val data = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "")
        // A missing or empty entry returns null instead of being handed to Gson.
        return if (data.isNullOrEmpty()) null else Gson().fromJson(data, FlightData::class.java)
    }

    //保存查询的数据
    fun saveLastQueryData(context: Context, data: FlightData) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(data))
    }

    //获取当天查询剩余次数
    fun getQueryTime(context: Context): Int {
        // With no entry for the current time key, the count starts at 5.
        return KVUtil.getInstance(context).getInt(StringDecoder.huren("") + CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), 5)
    }

    //保存剩余次数
    fun saveQueryTime(context: Context, time: Int) {
        KVUtil.getInstance(context).putInt(StringDecoder.huren("") + CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), time)
    }

    //剩余次数减一，最小为0
    fun decreaseQueryTime(context: Context) {
        // For example, 1 becomes 0, and 0 becomes -1, which is clamped back to 0. On a fresh
        // period the default of 5 becomes 4.
        var num = getQueryTime(context) - 1
        if (num <= 0) num = 0
        KVUtil.getInstance(context).putInt(StringDecoder.huren("") + CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), num)
    }
}
