/*
 * Pairs a title with a URL in an immutable data class with custom text.
 */
package com.torrerix.tool.data

import unnamed.StringDecoder

data class WorkShopActionData(val title: String, val url: String) {
    override fun toString(): String {
        return StringDecoder.huren("") + title +
                StringDecoder.huren("") + url + ")"
    }
}
