package com.torrerix.tool.data

/** A team of a saved match: its name and its score (points, or games won in table tennis). */
data class TeamData(
    val name: String,
    val socre: Int
)
