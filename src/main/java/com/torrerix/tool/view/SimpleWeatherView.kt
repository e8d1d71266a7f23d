/*
 * Shows a weather card: the city list is loaded, the city whose name contains the view model's
 * current city is picked (or a default), its location's weather is requested, and today's forecast
 * fills the text fields and an icon. Day or night fields are chosen from the device's current
 * hour. Styling comes separately through setDataJson, which parses JSON with Gson and applies a
 * background image or gradient plus one text colour. Nothing loads until onCreate registers both
 * observers and starts the city fetch.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.City
import com.torrerix.tool.data.SimpleWeatherViewData
import com.torrerix.tool.databinding.ToolViewSimpleWeatherBinding
import com.torrerix.tool.viewmodel.WeatherViewModel

import java.util.Calendar

import com.bumptech.glide.Glide
import unnamed.StringDecoder.huren

class SimpleWeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * The binding is inflated without a parent, so its root is attached as a child in init rather
     * than by inflation.
     */
    private val binding = ToolViewSimpleWeatherBinding.inflate(LayoutInflater.from(context))
    private val viewModel = WeatherViewModel()

    /**
     * Used when no city in the loaded list matches the view model's current city.
     */
    private var defaultCity = City(huren(""), huren(""), huren(""))

    /**
     * 天气类型
     */
    private val weatherIcons = mapOf(
        huren("") to huren(""),
        huren("") to huren(""),
        huren("") to huren(""),
        huren("") to huren(""),
        huren("") to huren(""),

        huren("") to huren(""),
        huren("") to huren(""),
        huren("") to huren(""),
        huren("") to huren(""),
        huren("") to huren(""),
    )

    init {
        addView(binding.root)
    }


    /**
     * Tries an exact key first; otherwise keyword substrings are checked in a fixed order, so the
     * first branch whose keywords appear wins even if later ones would also match. If the chosen
     * key has no entry, it falls back to a fixed key and then to an empty string.
     */
    private fun getWeatherIcon(weather: String): String {

        val weatherIcon: String? = if (weatherIcons.contains(weather)) {
            weatherIcons[weather]
        } else {
            if (weather.contains(huren("")) &&
                weather.contains(huren(""))
            ) {
                weatherIcons[huren("")]
            } else if (weather.contains(huren("")) ||
                weather.contains(huren(""))
            ) {
                weatherIcons[huren("")]
            } else if (weather.contains(huren(""))
                || weather.contains(huren(""))
            ) {
                weatherIcons[huren("")]
            } else if (weather.contains(huren(""))) {
                weatherIcons[huren("")]
            } else if (weather.contains(huren(""))) {
                weatherIcons[huren("")]
            } else if (weather.contains(huren(""))
                || weather.contains(huren(""))
            ) {
                weatherIcons[huren("")]
            } else {
                weatherIcons[huren("")]
            }
        }

        return weatherIcon ?: weatherIcons[huren("")] ?: ""
    }


    private fun initView() {
        viewModel.cityLiveData.observe(this) {
            // A null or empty list is ignored, so no weather request is made.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            val curCity = viewModel.curCity
            // Matches by containment, not equality, and takes the first city that contains the
            // current city text.
            val city = it.firstOrNull { city ->
                city.name.contains(curCity)
            } ?: defaultCity
            // The result arrives through simpleWeatherLiveData, whose observer below fills the
            // rest of the card.
            viewModel.getWeatherData(city.location)

            binding.tvCity.setText(city.name)
        }
        viewModel.simpleWeatherLiveData.observe(this) {

            val data = it?.data
            // Without today's forecast the card keeps whatever values it showed before.
            val weatherDto = data?.weatherToday ?: return@observe

            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Day covers hours 7 to 21; hour 6 and hour 22 both count as night and select the
            // night text, wind direction and wind scale.
            val isNight = if (hour > 6 && hour < 22) false else true

            binding.tvDate.text = weatherDto.fxDate
            getWeatherIcon(if (isNight) weatherDto.textNight else weatherDto.textDay)
                .let { icon ->
                    Glide.with(context)
                        .load(icon)
                        .into(binding.ivIcon)
                }

            binding.tvWeather.text = if (isNight) weatherDto.textNight else weatherDto.textDay

            // Minimum and maximum temperature share one field, each followed by its own suffix.
            binding.tvDegree.text = "${weatherDto.tempMin}${huren("")}" +
                    "${weatherDto.tempMax}${huren("")}"
            binding.tvWind.text = if (isNight) weatherDto.windDirNight else weatherDto.windDirDay
            binding.tvWindLevel.text = "${if (isNight) weatherDto.windScaleNight else weatherDto.windScaleDay}${huren("")}"
            binding.tvWetLevel.text = "${weatherDto.humidity}${huren("")}"

        }
        // Starts the chain: the city list triggers the weather request in the first observer.
        viewModel.getCityList(context)
    }


    /**
     * Observers are registered only here, so the card stays unfilled until onCreate is called.
     */
    override fun onCreate() {
        initView()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Gson yields null for empty input, which the safe call below skips.
        val viewData = Gson().fromJson<SimpleWeatherViewData>(
            dataJson,
            SimpleWeatherViewData::class.java
        )

        viewData?.run {

            if (!bgImgUrl.isNullOrBlank()) { //显示背景图
                GlideUtils.setBackgroundImg(
                    bgImgUrl,
                    binding.root
                )
            } else { //显示背景色
                // The gradient runs top to bottom from bgColorStart to bgColorEnd; a missing end
                // uses a fixed fallback colour.
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(bgColorStart ?: huren("")),
                        Color.parseColor(bgColorEnd ?: huren(""))
                    )
                )
                binding.root.background = drawable
            }

            // Color.parseColor throws IllegalArgumentException for an unparseable string, so
            // textColor has to be a valid colour such as #RRGGBB.
            binding.tvCity.setTextColor(Color.parseColor(textColor))
            binding.tvDate.setTextColor(Color.parseColor(textColor))
            binding.tvWeather.setTextColor(Color.parseColor(textColor))
            binding.tvDegree.setTextColor(Color.parseColor(textColor))
            binding.tvWind.setTextColor(Color.parseColor(textColor))
            binding.tvWindLevel.setTextColor(Color.parseColor(textColor))
            binding.tvWet.setTextColor(Color.parseColor(textColor))
            binding.tvWetLevel.setTextColor(Color.parseColor(textColor))
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
