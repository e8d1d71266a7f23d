/*
 * Shows travel checklist entries. Each row gets the entry name, a background and a marker image.
 * The item's isPlan flag picks between two sets: a background derived from themeColor with the
 * selectUrl image, or a fixed parsed colour with the unSelectUrl image. Both branches set the
 * background and the image, so a recycled row never keeps the look of a previous entry.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.ColorUtil
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelManifestData
import com.torrerix.tool.databinding.ToolItemTravelMainfestBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

//旅行-清单
class TravelManifestAdapter:
    BaseQuickAdapter<TravelManifestData, TravelManifestAdapter.ManifestViewHolder>(R.layout.tool_item_travel_mainfest){

    class ManifestViewHolder(view: View):BaseViewHolder(view){
        val binding = ToolItemTravelMainfestBinding.bind(view)
    }

    /**
     * These strings are decoded once per adapter instance and reused by every convert call.
     */
    private val themeColor = StringDecoder.huren("")
    private val selectUrl = StringDecoder.huren("")
    private val unSelectUrl = StringDecoder.huren("")

    override fun convert(holder: ManifestViewHolder, item: TravelManifestData) {
        with(holder.binding){
            itemTv.text = item.name
            if (item.isPlan){
                // The 0.1f factor passed to ColorUtil.getAlphaColor is applied to themeColor only
                // for planned entries.
                itemTv.setBackgroundColor(ColorUtil.getAlphaColor(themeColor,0.1f))
                Glide.with(context.applicationContext)
                    .load(selectUrl)
                    .into(selectIv)
            }else{
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // valid colour.
                itemTv.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
                Glide.with(context.applicationContext)
                    .load(unSelectUrl)
                    .into(selectIv)
            }
        }
    }
}
