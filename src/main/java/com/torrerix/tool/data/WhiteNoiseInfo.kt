/*
 * Holds four read-only strings for one listed entry and gives them a custom text form.
 */
package com.torrerix.tool.data

import unnamed.StringDecoder

// 白噪音页面数据项
data class WhiteNoiseInfo(val iconUrl: String, val title: String, val content: String, val sounds: String) {
    /**
     * Joins each decoded label with its field value and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.huren("") + iconUrl +
                StringDecoder.huren("") + title +
                StringDecoder.huren("") + content +
                StringDecoder.huren("") + sounds + ")"
    }

}
