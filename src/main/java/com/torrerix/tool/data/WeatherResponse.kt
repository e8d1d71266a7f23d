package com.torrerix.tool.data

import com.caverock.androidsvg.SVG

/** A city of the weather service: its name, its location (what the weather requests carry), its province. */
class City(val name: String, val location: String, val adm: String)

class CityResponse(val data: List<City>?)

/** One day's weather; [svg] is its icon, resolved on the phone from [iconDay]. */
class Daily(
    val fxDate: String,
    val tempMax: String,
    val tempMin: String,
    val textDay: String,
    val textNight: String,
    val windDirDay: String,
    val windDirNight: String,
    val windScaleDay: String,
    val windScaleNight: String,
    val humidity: String,
    val iconDay: String
) {
    @Transient
    var svg: SVG? = null
}

/** A city's weather: today's, and the days from today on. */
class WeatherInfo(val weatherToday: Daily?, val dailyList: List<Daily>?)

class WeatherResponse(val data: WeatherInfo?)
