/*
 * A gift money record; isSend separates sent from received, and every other field is a string.
 */
package com.torrerix.tool.data

data class GiftMoneyData(
    val isSend: Boolean,
    val tag: String,
    val name: String,
    val relation: String,
    val amount: String,
    val way: String,
    val date: String,
    val extra: String
)
