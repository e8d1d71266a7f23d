/*
 * One month's sent, received and total amounts, all kept as strings.
 */
package com.torrerix.tool.data

data class GiftMoneyFormData(
    val month: String,
    val send: String,
    val receive: String,
    val total: String
)
