/*
 * Mutable style of a float window: background image, text colour and text background colour.
 */
package com.torrerix.tool.data

data class FloatWindowData(
    var bgImg: String,
    var textColor: String,
    var textBgColor: String
)
