package com.torrerix.tool.data

/** The workshop's built-in tools, stickers, effects and pen colours. */
object RedPacketWorkShopDataProvider {
    private const val ASSETS = "file:///android_asset/redpacket/"

    /** The tool tabs, in order: undo, sticker, effect, draw, text, redo. */
    val actionList = listOf(
        WorkShopActionData("Undo", ASSETS + "undo.png"),
        WorkShopActionData("Sticker", ASSETS + "sticker.png"),
        WorkShopActionData("Effect", ASSETS + "effect.png"),
        WorkShopActionData("Draw", ASSETS + "draw.png"),
        WorkShopActionData("Text", ASSETS + "text.png"),
        WorkShopActionData("Redo", ASSETS + "redo.png")
    )

    val effectsList = listOf(ASSETS + "effect_coin.png", ASSETS + "effect_packet.png")

    val stickerList = listOf(ASSETS + "sticker_round.png", ASSETS + "sticker_star.png", ASSETS + "sticker_fu.png")

    val colorList = listOf("#000000", "#F5222D", "#FA8C16", "#FADB14", "#52C41A", "#1890FF", "#722ED1", "#FFFFFF")
}
