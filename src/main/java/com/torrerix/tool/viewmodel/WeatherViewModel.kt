/*
 * Loads the city list, today's weather and a forecast from the component host through NetUtil,
 * posting each result to its own LiveData. It then loads one SVG icon per forecast day from the
 * app's assets. The network calls are launched in viewModelScope, so they end when the view model
 * is cleared. The icon load runs on the IO dispatcher in the given owner's lifecycle scope.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.caverock.androidsvg.SVG
import com.torrerix.component.ComponentApi
import com.torrerix.component.net.NetUtil
import com.torrerix.tool.data.City
import com.torrerix.tool.data.CityResponse
import com.torrerix.tool.data.Daily
import com.torrerix.tool.data.WeatherResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder

class WeatherViewModel : ViewModel() {
    /** The name of the city whose weather the widgets show. */
    var curCity: String = StringDecoder.huren("")

    /**
     * Holds null when NetUtil hands back no response, so observers must handle null.
     */
    val cityLiveData = MutableLiveData<List<City>?>()
    val simpleWeatherLiveData = MutableLiveData<WeatherResponse?>()
    val weatherForecastLiveData = MutableLiveData<WeatherResponse>()
    val weatherDailyLiveData = MutableLiveData<List<Daily>>()

    // the cities the weather service knows
    fun getCityList(context: Context) {
        viewModelScope.launch {
            val url = ComponentApi.getHost() + StringDecoder.huren("")
            NetUtil.postRequest(url, JSONObject(), CityResponse::class.java) {
                cityLiveData.postValue(it?.data)
            }
        }
    }

    // today's weather at a location
    fun getWeatherData(location: String) {
        viewModelScope.launch {
            val url = ComponentApi.getHost() + StringDecoder.huren("")
            val map = JSONObject()
            map.put(StringDecoder.huren(""), location)
            NetUtil.postRequest(url, map, WeatherResponse::class.java) {
                simpleWeatherLiveData.postValue(it)
            }
        }
    }

    // the days' forecast at a location
    fun getWeatherForecast(code: String) {
        viewModelScope.launch {
            val url = ComponentApi.getHost() + StringDecoder.huren("")
            val map = JSONObject()
            map.put(StringDecoder.huren(""), code)
            NetUtil.postRequest(url, map, WeatherResponse::class.java) {
                // When no response comes back, nothing is posted, so observers keep the last
                // forecast. Today's weather, by contrast, posts null.
                if (it != null) weatherForecastLiveData.postValue(it)
            }
        }
    }

    // each day's icon, from the app's assets (weather/<icon code>.svg)
    fun getWeatherIcon(context: Context, list: List<Daily>, owner: LifecycleOwner) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Sets each day's svg on the objects of the given list, so the list posted is the same
            // list that was passed in.
            list.forEach { it.svg = SVG.getFromAsset(context.assets, "weather/${it.iconDay}.svg") }
            weatherDailyLiveData.postValue(list)
        }
    }
}
