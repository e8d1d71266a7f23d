package com.torrerix.tool.data

/** An album: its name and its photos grouped by day, newest first. */
data class HappyPhotoData(
    val name: String,
    val photoList: MutableList<HappyPhotoDateData>
)
