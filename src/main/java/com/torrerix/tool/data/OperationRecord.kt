package com.torrerix.tool.data

import android.view.View

/** One editor action: the view it touched, its data (a parent to re-add to) and the drawing after it. */
class OperationRecord(
    val type: OperationType,
    val view: View?,
    val data: Any?,
    val time: Long,
    val drawData: ByteArray?
)
