package com.torrerix.component.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps (in dp) between the cells of a grid of [spanCount] columns; [includeEdge] adds them at its edges too. */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        val h = horizontalSpacing * density
        val v = (verticalSpacing * density).toInt()
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = (h - column * h / spanCount).toInt()
            outRect.right = ((column + 1) * h / spanCount).toInt()
            if (position < spanCount) outRect.top = v
            outRect.bottom = v
        } else {
            outRect.left = (column * h / spanCount).toInt()
            outRect.right = (h - (column + 1) * h / spanCount).toInt()
            if (position >= spanCount) outRect.top = v
        }
    }
}
