package com.torrerix.tool.data

/** What an editor action did, for its undo and redo. */
enum class OperationType {
    ADD_TEXT, ADD_STICKER, ADD_EFFECT, DRAW, DELETE_VIEW, MODIFY_VIEW
}
