package com.torrerix.component

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The component's bridge to the program that hosts it: its ids, the server's address and its router. */
object ComponentApi {
    /** This device's id; the start page sets it. */
    var deviceId: String = ""

    /** The product id that the server knows this program by (setting `component.product`). */
    var productId: String = System.getProperty("component.product") ?: "1"

    /** The base URL of the app's server (setting `component.host`). */
    fun getHost(): String = System.getProperty("component.host") ?: "http://localhost:8080"

    /** Opens a jump URL: a link that the system or this program handles. */
    fun jumpToActivity(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
