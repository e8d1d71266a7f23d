package com.torrerix.tool.data

/** A designed cover: its title, the saved picture's local path and the effect that rains over it. */
data class RedPacketWorkShopData(
    var title: String,
    var imgUrl: String,
    var effectUrl: String
)
