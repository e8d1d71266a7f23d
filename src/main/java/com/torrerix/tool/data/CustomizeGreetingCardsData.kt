package com.torrerix.tool.data

/** The style of a text line of the greeting card, as its editor last left it. */
class CustomizeGreetingCardsData(
    var viewThemeColor: String,
    var tvColor: String,
    var tvBold: Boolean,
    var tvItalic: Boolean,
    var tvUnderLine: Boolean,
    var tvGravityValue: Int,
    val maxLength: Int
)
