/*
 * Holds one process-wide, mutable WeatherModuleData, built from five strings and a true flag,
 * which any code can read or replace.
 */
package com.torrerix.tool.view

import com.torrerix.tool.data.WeatherModuleData
import unnamed.StringDecoder

object WeatherData {
    var weatherModuleData = WeatherModuleData(
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        true
    )
}
