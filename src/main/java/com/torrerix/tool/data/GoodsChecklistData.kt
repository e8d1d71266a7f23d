/*
 * A checklist with a title, creation time, Int budget and notes, holding mutable items.
 */
package com.torrerix.tool.data

data class GoodsChecklistData(
    var title: String,
    var createTime: Long,
    var budget: Int,
    var information: String,
    var items: MutableList<GoodsChecklistItemData>
)
