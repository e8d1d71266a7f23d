/*
 * Builds the icon URL and the cover URLs of each red-packet category from one asset folder, in the
 * enum's declared order.
 */
package com.torrerix.tool.data

/** The built-in covers, by category, and each category's icon. */
object RedPacketData {
    enum class RedPacketType { COMMON, WEDDING, BIRTHDAY, FESTIVAL, FUNNY, ANIMALS }

    private const val BASE = "file:///android_asset/redpacket/"

    val icon: List<Pair<RedPacketType, String>> =
        RedPacketType.values().map { it to BASE + "icon_" + it.name.lowercase() + ".png" }

    /**
     * Each category gets two covers, so FESTIVAL maps to cover_festival_1.png and
     * cover_festival_2.png in that folder.
     */
    val redPacketCover: Map<RedPacketType, List<String>> =
        RedPacketType.values().associateWith { type ->
            (1..2).map { BASE + "cover_" + type.name.lowercase() + "_" + it + ".png" }
        }
}
