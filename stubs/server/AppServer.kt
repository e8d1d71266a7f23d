package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's server (the address that `ComponentApi.getHost()` gives): a small HTTP server on
 * this machine that answers the app's requests from the data files beside it in stubs/server/. Each route
 * looks at a request and answers it, or leaves it to the next route; a request's body is what it carries (a GET's
 * query parameters as a JSON object). The tests and the start command start it on the loopback address and
 * point the setting `component.host` at it.
 */
class AppServer(private val routes: List<Route> = ROUTES) {

    fun interface Route {
        /** The status code and JSON body that answer a request, or null when the request is not this route's. */
        fun answer(path: String, body: String): Pair<Int, String>?
    }

    private var server: HttpServer? = null

    /** Starts on the loopback address (any free port when [port] is 0); returns the base URL. */
    fun start(port: Int = 0): String {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery
            val body = if (query == null) exchange.requestBody.readBytes().toString(Charsets.UTF_8) else queryJson(query)
            val (code, text) = routes.firstNotNullOfOrNull { it.answer(exchange.requestURI.path, body) }
                ?: (404 to "{}")
            val bytes = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        httpServer.start()
        server = httpServer
        return "http://${httpServer.address.address.hostAddress}:${httpServer.address.port}"
    }

    /** Query parameters `k=v&...` as the JSON object `{"k": "v", ...}`. */
    private fun queryJson(query: String) = JsonObject().apply {
        query.split('&').forEach {
            val (key, value) = (it.split('=', limit = 2) + "").map { s -> URLDecoder.decode(s, "UTF-8") }
            addProperty(key, value)
        }
    }.toString()

    fun stop() {
        server?.stop(0)
    }
}
