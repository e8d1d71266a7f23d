package com.torrerix.tool.data

/** The photos of one day of an album: the day's start and the images' paths. */
data class TravelPhotoItemData(val date: Long, val imgList: MutableList<String>)
