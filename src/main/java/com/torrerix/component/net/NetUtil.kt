package com.torrerix.component.net

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** The app's requests to its server: a JSON body posted, the JSON answer parsed, off the main thread. */
object NetUtil {
    private val client = OkHttpClient()
    private val json = "application/json; charset=utf-8".toMediaType()

    /** Posts [body] to [url]; hands on the answer as a [clazz], or null when the request or its answer fails. */
    fun <T> postRequest(url: String, body: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        val request = Request.Builder().url(url).post(body.toString().toRequestBody(json)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(null)

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { if (it.isSuccessful) it.body?.string() else null }
                callback(text?.let { runCatching { Gson().fromJson(it, clazz) }.getOrNull() })
            }
        })
    }
}
