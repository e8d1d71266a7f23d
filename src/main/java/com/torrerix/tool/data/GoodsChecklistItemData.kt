/*
 * A checklist item: name, quantity, Int money and whether it is ticked.
 */
package com.torrerix.tool.data

data class GoodsChecklistItemData(
    var name: String,
    var number: Int,
    var money: Int,
    var isChecked: Boolean
)
