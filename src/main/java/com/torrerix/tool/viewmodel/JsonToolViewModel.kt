/*
 * Fetches one page of records from a remote endpoint and turns each record's JSON payload into an
 * object of a class the caller chooses. The results go to a LiveData the caller passes in. The
 * request body carries the data code, page number and page size. The response is parsed as
 * SplitResponseData, and every failure path posts null. Two LiveData fields are provided for the
 * happiness-words and audio lists.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torrerix.component.ComponentApi
import com.torrerix.component.data.SplitResponseData
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.data.HappinessWordsData
import com.relax.game.utils.net.GameNetSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.StringDecoder

class JsonToolViewModel : ViewModel() {
    val happinessWordsLiveData = MutableLiveData<List<HappinessWordsData>>()
    val audioLiveData = MutableLiveData<List<AudioData>>()

    /**
     * Observers must treat null as failure: it is posted on a network error, a status outside
     * 200–299, or missing records.
     */
    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        // Work runs on the IO dispatcher and the result arrives through a callback, so results are
        // published with postValue, which LiveData accepts from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            val requestUrl = ComponentApi.getHost() + StringDecoder.huren("")
            val body = JSONObject()
            body.put(StringDecoder.huren(""), dataCode)
            body.put(StringDecoder.huren(""), pageNum)
            body.put(StringDecoder.huren(""), pageSize)
            GameNetSdk.get(requestUrl, body, object : GameNetSdk.HttpCallback {
                override fun onError(response: GameNetSdk.ResponseData) {
                    liveData.postValue(null)
                }

                override fun onResponse(response: GameNetSdk.ResponseData) {
                    // Any 2xx status counts as success: 204 goes on to parsing, while 304 or 500
                    // posts null.
                    if (response.code in 200..299) {
                        val splitResponseData = Gson().fromJson(response.body, SplitResponseData::class.java)
                        val records = splitResponseData.data?.records
                        if (records == null) {
                            liveData.postValue(null)
                        } else {
                            val list = mutableListOf<T>()
                            records.forEach {
                                // Each record is parsed separately, and items Gson turns into null
                                // are skipped. For example, three records with one null result
                                // give a list of two.
                                val data = Gson().fromJson(it.dataItem, clazz)
                                if (data != null) {
                                    list.add(data)
                                }
                            }
                            liveData.postValue(list)
                        }
                    } else {
                        liveData.postValue(null)
                    }
                }
            })
        }
    }
}
