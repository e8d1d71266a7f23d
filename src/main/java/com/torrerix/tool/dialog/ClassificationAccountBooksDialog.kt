/*
 * Shows a bottom-anchored dialog with a three-column grid of categories read from a string-array
 * resource and tinted with the given color. A tap stores the position and highlights it in the
 * adapter. The confirm button passes the adapter's item at that position to onSelect and closes
 * the dialog, and until an item has been tapped, confirm does nothing.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.R
import com.torrerix.tool.adapter.AccountBooksAddAdapter
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.databinding.ToolDialogAccountBooksClassificationBinding

/** Picks an account book's category. */
class ClassificationAccountBooksDialog(
    context: Context,
    private val color: String,
    private val onSelect: (AccountBooksAddData) -> Unit
) : BaseDialog<ToolDialogAccountBooksClassificationBinding>(context) {

    private val adapter = AccountBooksAddAdapter()
    /**
     * -1 means nothing has been chosen yet. Each tap overwrites the value, so the last tap decides
     * what confirm sends.
     */
    private var selected = -1

    override fun onViewInflate() {
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        adapter.setThemeColor(color)
        // Each array entry becomes one item, in array order, so a tapped position is also the
        // entry's index in the string array.
        adapter.setList(context.resources.getStringArray(R.array.tool_account_book_categories).map {
            AccountBooksAddData("", it)
        })
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.setSelectPosition(position)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // must be a form it accepts, such as #RRGGBB.
        binding.certain.setBackgroundColor(Color.parseColor(color))
        binding.certain.setOnClickListener {
            if (selected != -1) {
                onSelect(adapter.getItem(selected))
                dismiss()
            }
        }
    }

    override fun createViewBinding(): ToolDialogAccountBooksClassificationBinding =
        ToolDialogAccountBooksClassificationBinding.inflate(LayoutInflater.from(context))

    override fun getGravity(): Int = Gravity.BOTTOM
}
