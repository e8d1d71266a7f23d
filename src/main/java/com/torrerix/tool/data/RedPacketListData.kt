package com.torrerix.tool.data

/** A cover of the horizontal strip; with a jump link it opens that instead. */
data class RedPacketListData(val redPacketUrl: String, val jumpUrl: String? = null)
