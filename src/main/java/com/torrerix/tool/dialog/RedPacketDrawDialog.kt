/*
 * Bottom-anchored dialog with a horizontal list of colors from RedPacketWorkShopDataProvider.
 * Tapping an item records its position as the adapter's selection. Two images are loaded with
 * Glide into the close and confirm views. Close only dismisses, while confirm runs onCertain and
 * then dismisses. onCertain takes no arguments, so the chosen color is kept only in the public
 * adapter field.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.RedPacketColorAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkShopDrawBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 选择颜色
 */
class RedPacketDrawDialog(
    context: Context,
    private val themeColor: String,
    private val onCertain: () -> Unit
) : BaseDialog<ToolDialogRedPacketWorkShopDrawBinding>(context) {

    /**
     * The same adapter instance is attached to the RecyclerView and holds the selected position
     * and theme color.
     */
    val adapter: RedPacketColorAdapter = RedPacketColorAdapter()

    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createViewBinding(): ToolDialogRedPacketWorkShopDrawBinding {
        return ToolDialogRedPacketWorkShopDrawBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 初始化框框
     */
    private fun initData() {
        with(binding) {
            // Glide tied to the application context does not cancel these loads with the dialog's
            // lifecycle.
            Glide.with(context.applicationContext)
                .load(StringDecoder.huren(""))
                .into(close)

            Glide.with(context.applicationContext)
                .load(StringDecoder.huren(""))
                .into(click)
        }

        adapter.setMThemeColor(themeColor)
    }


    /**
     * 初始化控件
     */
    private fun initView() {
        with(binding) {
            recycler.apply {
                layoutManager = LinearLayoutManager(this@RedPacketDrawDialog.context, LinearLayoutManager.HORIZONTAL, false)
                // Inside recycler.apply, a bare adapter means RecyclerView.adapter, so the
                // dialog's field is qualified explicitly.
                adapter = this@RedPacketDrawDialog.adapter
            }
            adapter.setList(RedPacketWorkShopDataProvider.colorList)
            // 设置点击事件
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setMSelectPosition(position)
            }
            close.setOnClickListener { dismiss() }
            click.setOnClickListener {
                onCertain()
                dismiss()
            }
        }


    }
}
