package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The flight search. Its request puts every field under one hidden key, so what reaches here is the last one it
 * puts: the departure date (yyyyMMdd). The answer holds the flights of the timetable (flights.json) that fly
 * on that date's weekday (1 = Monday), dated that day (arrival the next day when it lands past midnight).
 * Nothing carries a return date, so no return flights are found.
 */
val FLIGHT_ROUTE = AppServer.Route { _, body ->
    val value = runCatching { JsonParser.parseString(body).asJsonObject.entrySet().single().value.asString }.getOrNull()
    val date = value?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() }
        ?: return@Route null
    val flights = JsonArray()
    JsonParser.parseString(File(DATA_DIR, "flights.json").readText()).asJsonArray.map { it.asJsonObject }
        .filter { f -> f["days"].asJsonArray.any { it.asInt == date.dayOfWeek.value } }
        .forEach { f ->
            val overnight = f["endTime"].asString < f["startTime"].asString
            flights.add(f.deepCopy().apply {
                remove("days")
                addProperty("startDate", date.toString())
                addProperty("endDate", (if (overnight) date.plusDays(1) else date).toString())
            })
        }
    val go = JsonObject().apply { add("flights", flights) }
    val data = JsonObject().apply { add("goFlightAirPlaneData", go) }
    200 to JsonObject().apply { addProperty("code", 200); add("data", data) }.toString()
}
