package com.torrerix.tool.data

/** The photos of one day (the start of the day, CalendarUtil.getFormatTimestamp). */
data class HappyPhotoDateData(
    val date: Long,
    val photoList: MutableList<String>
)
