/*
 * Shows a daily weather forecast list, styled from JSON config. onCreate builds the adapter with
 * optional gradient colours, applies the background, and then starts a chain of viewmodel calls.
 * The chain loads the city list, takes a location code from the city whose name contains curCity,
 * fetches the forecast for that code, and starts icon lookup for the forecast's daily list; the
 * results arrive in weatherDailyLiveData and fill the adapter. setDataJson has to be called before
 * onCreate, because initView and setBg read data only then.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.WeatherForecastAdapter
import com.torrerix.tool.data.WeatherForecastData
import com.torrerix.tool.databinding.ToolViewWeatherForecastBinding
import com.torrerix.tool.viewmodel.WeatherViewModel

class WeatherForecastView : JsonBaseView {
    private val viewmodel = WeatherViewModel()
    private val binding = ToolViewWeatherForecastBinding.inflate(LayoutInflater.from(context))
    private var data = WeatherForecastData()
    /**
     * Assigned in initView, which onCreate runs before getWeather, so the daily-list observer
     * always finds it set.
     */
    private lateinit var adapter: WeatherForecastAdapter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    override fun onCreate() {
        initView()
        setBg()
        getWeather()
    }

    /**
     * Blank JSON keeps the default WeatherForecastData, so the view falls back to no gradient and
     * no background.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, WeatherForecastData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

    private fun getWeather() {
        val cityName = viewmodel.curCity
        var code = ""
        viewmodel.cityLiveData.observe(this) {
            // If several names contain cityName, the last one wins; if none does, code stays empty
            // and the forecast is still requested with it.
            it?.forEach { city ->
                if (city.name.contains(cityName)) {
                    code = city.location
                }
            }
            viewmodel.getWeatherForecast(code)
        }
        viewmodel.getCityList(context)
        viewmodel.weatherForecastLiveData.observe(this) {
            viewmodel.weatherDailyLiveData.observe(this) {
                adapter.setList(it)
            }
            // A forecast whose data or dailyList is null skips the icon lookup, so the adapter
            // keeps its previous rows.
            it.data?.dailyList?.let { list -> viewmodel.getWeatherIcon(context, list, this) }
        }
    }

    private fun initView() {
        val gradientDrawable = if (data.weatherStartColor?.isNotBlank() == true
            && data.weatherEndColor?.isNotBlank() == true) GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(data.weatherStartColor),
                Color.parseColor(data.weatherEndColor),
            )
        ) else null

        // The adapter gets both colour strings only when both are non-blank; otherwise it gets an
        // empty list. For example, a start colour with a blank end colour gives an empty list.
        val colors: MutableList<String> = if (data.weatherStartColor?.isNotBlank() == true
            && data.weatherEndColor?.isNotBlank() == true) {
            mutableListOf(data.weatherStartColor, data.weatherEndColor)
        } else {
            arrayListOf()
        }

        adapter = WeatherForecastAdapter(colors)
        binding.forecastRecycler.layoutManager = LinearLayoutManager(context)
        binding.forecastRecycler.adapter = adapter
    }

    private fun setBg() {
        // An image URL takes priority over the gradient; with neither set, the inflated background
        // is left unchanged.
        if (data.bgImgUrl?.isNotBlank() == true) {
            GlideUtils.setBackgroundImg(data.bgImgUrl, binding.root)
        } else {
            if (data.bgColorStart?.isNotBlank() == true && data.bgColorEnd?.isNotBlank() == true) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so both config values must be valid colour strings.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart),
                        Color.parseColor(data.bgColorEnd),
                    )
                )
                binding.root.background = gradientDrawable
            }
        }
    }
}
