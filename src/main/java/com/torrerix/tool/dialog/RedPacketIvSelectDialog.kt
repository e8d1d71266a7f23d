package com.torrerix.tool.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.PedPacketIvAdapter
import com.torrerix.tool.databinding.ToolDialogRedPacketRemainBinding
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel
import unnamed.StringDecoder

class RedPacketIvSelectDialog(context: Context, private val onSelect: (iv: String) -> Unit) :
    BaseDialog<ToolDialogRedPacketRemainBinding>(context) {

    val adapter = PedPacketIvAdapter()
    val viewmodel = RedPacketRemainViewmodel()

    private fun initView() {
        binding.recycler.apply {
            layoutManager = GridLayoutManager(this@RedPacketIvSelectDialog.context, 3)
            adapter = this@RedPacketIvSelectDialog.adapter
        }
        adapter.apply {
            // position indexes redPackIvList directly, so the adapter must hold that list in the
            // same order.
            setOnItemClickListener { _, _, position ->
                onSelect.invoke(viewmodel.redPackIvList[position])
                dismiss()
            }
            viewmodel.apply {
                // The list is filled before setList, and the click handler reads it only on a tap.
                getRedPackIvList(this@RedPacketIvSelectDialog.context)
                setList(redPackIvList)
                Log.d(StringDecoder.huren(""), redPackIvList.toString())
            }
        }
    }

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): ToolDialogRedPacketRemainBinding {
        return ToolDialogRedPacketRemainBinding.inflate(LayoutInflater.from(context))
    }
}
