package com.torrerix.tool.data

/** One plan of the happiness plan list; isPlan once the user has marked it planned. */
data class HappinessItemData(var title: String, var isPlan: Boolean)
