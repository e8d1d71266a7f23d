package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * The split-data route: pages through the items of split-data.json. A request whose values are all whole numbers
 * is this route's: the last is the page size, the one before it (if it carries one) the page number. Each item
 * of the page comes back as a record whose dataItem holds the item's JSON.
 */
val SPLIT_DATA_ROUTE = AppServer.Route { _, body ->
    val values = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()?.entrySet()?.map { it.value }
    val numbers = values.orEmpty().map { runCatching { it.asString.toInt() }.getOrNull() }
    if (numbers.isEmpty() || null in numbers) return@Route null
    val size = numbers.last()!!
    val page = numbers.getOrNull(numbers.size - 2) ?: 1
    val items = JsonParser.parseString(File(DATA_DIR, "split-data.json").readText()).asJsonArray
    val records = JsonArray()
    items.drop((page - 1) * size).take(size).forEach { records.add(JsonObject().apply { addProperty("dataItem", it.toString()) }) }
    val data = JsonObject().apply { add("records", records); addProperty("total", items.size()) }
    200 to JsonObject().apply { add("data", data) }.toString()
}
