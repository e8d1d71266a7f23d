/*
 * Shows each click-test record as a row with its title and its time, formatted by DateTimeUtil
 * using the yyyyMMdd_en pattern.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.ClickTestRecordData
import com.torrerix.tool.databinding.ToolItemClickTestRecordBinding
import com.relax.game.utils.util.DateTimeUtil

/**
 * 简述　: 点击测试记录
 */
class ClickTestRecordAdapter :
    BaseQuickAdapter<ClickTestRecordData, ClickTestRecordAdapter.ClickTestRecordViewHolder>(R.layout.tool_item_click_test_record) {

    override fun convert(holder: ClickTestRecordViewHolder, item: ClickTestRecordData) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDate.text =
            DateTimeUtil.formatTime(item.time, DateTimeUtil.FormatTimeType.yyyyMMdd_en)
    }

    class ClickTestRecordViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Built once per holder view and reused by convert each time that holder is recycled for
         * another record.
         */
        var binding = ToolItemClickTestRecordBinding.bind(view)
    }
}
