/*
 * Describes one saved screen recording by its id, time, thumbnail URI and file path.
 */
package com.torrerix.tool.data

data class ScreenRecordData(
    val id: String,
    val time: Long,
    val thumbUri: String,
    val filePath: String
)
