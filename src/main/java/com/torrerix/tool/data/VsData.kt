package com.torrerix.tool.data

/** A saved match: the two teams, when it was saved, and its board (1 normal, 2 basketball, 3 football, 4 table tennis). */
data class VsData(
    val team1: TeamData,
    val team2: TeamData,
    val time: String,
    val type: Int
)
