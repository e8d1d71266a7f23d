package com.relax.game.utils.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/** The app's HTTP client (OkHttp): sends a request on the calling thread and hands its answer to a callback. */
object GameNetSdk {
    private val client = OkHttpClient()

    /** An answer: the HTTP status code (-1 when no answer came) and the body, or the failure's message. */
    class ResponseData(val code: Int, val body: String)

    interface HttpCallback {
        fun onError(response: ResponseData)

        fun onResponse(response: ResponseData)
    }

    /** GET [url] with [params] as its query parameters. */
    fun get(url: String, params: JSONObject, callback: HttpCallback) {
        val builder = url.toHttpUrl().newBuilder()
        params.keys().forEach { builder.addQueryParameter(it, params.get(it).toString()) }
        val request = Request.Builder().url(builder.build()).build()
        val response = try {
            client.newCall(request).execute().use { ResponseData(it.code, it.body!!.string()) }
        } catch (e: IOException) {
            callback.onError(ResponseData(-1, e.toString()))
            return
        }
        callback.onResponse(response)
    }
}
