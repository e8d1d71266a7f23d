/*
 * Binds each template type row. Glide loads the cover from its URL, the name is set, and the
 * confirm button is tinted with the catalogue theme colour, which Color.parseColor must be able to
 * read.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.GreetingCardTempleData.TempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.view.RoundTextView

/** The template types of the catalogue: each one's cover, its name and a button that opens its editor. */
class GreetingCardTempleTypeAdapter(private val viewData: GreetingCardTempleViewData) :
    BaseQuickAdapter<TempleData, BaseViewHolder>(R.layout.component_item_greeting_temple) {

    override fun convert(holder: BaseViewHolder, item: TempleData) {
        // Loading into the same ImageView replaces the earlier request, so a recycled row shows
        // its new cover.
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.temple_cover))
        holder.setText(R.id.temple_name, item.name)
        holder.getView<RoundTextView>(R.id.btn_confirm).setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
