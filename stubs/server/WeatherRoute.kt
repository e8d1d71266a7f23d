package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate

/**
 * The weather service (weather.json). Its requests put their one field under a hidden key: a request that puts
 * nothing lists the cities; one whose value is a city's location gets that city's weather, today's and that of
 * the days from today on (the file's days in order, dated from today).
 */
val WEATHER_ROUTE = AppServer.Route { _, body ->
    val values = runCatching { JsonParser.parseString(body).asJsonObject.entrySet().map { it.value } }.getOrNull()
        ?: return@Route null
    val file = JsonParser.parseString(File(DATA_DIR, "weather.json").readText()).asJsonObject
    if (values.isEmpty()) return@Route 200 to answer(file["cities"])
    val location = values.single().takeIf { it.isJsonPrimitive }?.asString
    val days = file["days"].asJsonObject[location]?.asJsonArray ?: return@Route null
    val today = LocalDate.now()
    val list = JsonArray()
    days.forEachIndexed { i, day ->
        list.add(day.deepCopy().asJsonObject.apply { addProperty("fxDate", today.plusDays(i.toLong()).toString()) })
    }
    200 to answer(JsonObject().apply { add("weatherToday", list[0]); add("dailyList", list) })
}

private fun answer(data: JsonElement) = JsonObject().apply { addProperty("code", 200); add("data", data) }.toString()
