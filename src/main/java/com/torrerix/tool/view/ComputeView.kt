package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.tool.adapter.ComputerAdapter

/** A calculator keypad: a grid of four keys a row, drawn by [ComputerAdapter]. */
class ComputeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** A key: its text (none for a key drawn by [drawableId]); type 1 and 2 are operators, others numbers. */
    data class ComputerBean(val text: String?, val drawableId: Int, val type: Int)

    val computerAdapter = ComputerAdapter()

    init {
        layoutManager = GridLayoutManager(context, 4)
        adapter = computerAdapter
    }
}
