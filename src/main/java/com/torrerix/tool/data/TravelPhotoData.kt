package com.torrerix.tool.data

/** A trip album: name, place, theme and its photos grouped by day. */
data class TravelPhotoData(
    val name: String,
    val address: String,
    val theme: String,
    var itemList: MutableList<TravelPhotoItemData>
)
