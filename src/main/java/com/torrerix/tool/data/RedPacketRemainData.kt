package com.torrerix.tool.data

/** A red-packet reminder: its name, time, cover and note; id names its calendar event. */
data class RedPacketRemainData(
    var name: String,
    var remindTime: Long,
    var cover: String,
    var other: String,
    var id: Long = 0
)
