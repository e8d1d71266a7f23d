package com.torrerix.tool.data

/** The today's-weather widget's data JSON: a background image, or a gradient, and the text colour. */
class SimpleWeatherViewData(
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null,
    val textColor: String = ""
)

/** The forecast widget's data JSON: the temperature bar's colours and the background. */
class WeatherForecastData(
    val weatherStartColor: String = "",
    val weatherEndColor: String = "",
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null
)

/** A weather module's settings: city, location, weather, temperature, icon, and whether it is day. */
class WeatherModuleData(
    val city: String,
    val location: String,
    val weather: String,
    val temperature: String,
    val icon: String,
    val isDay: Boolean
)
