/*
 * A FrameLayout row that shows one HappinessItemData entry as a title, a plan button and a close
 * image. setData stores the entry and, when it is already planned, switches the plan button to its
 * disabled planned look. The plan and delete listeners hand the caller whatever entry is stored at
 * click time. The setters return the view itself so calls can be chained.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrerix.tool.data.HappinessItemData
import com.torrerix.tool.databinding.ToolViewItemHappinessViewBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappinessPlanItemView(context:Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent, then attached in init, so the layout root is this frame's only
     * child.
     */
    val binding = ToolViewItemHappinessViewBinding.inflate(LayoutInflater.from(context))

    /**
     * A placeholder until setData runs, and the listeners report this object when clicked.
     */
    var data = HappinessItemData("", false)

    init {
        addView(binding.root)
    }

    constructor(context: Context): this(context, null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Loads the close image on every attach, through the application context rather than this
        // view's context.
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.close)
    }

    fun setText(title: String):HappinessPlanItemView{
        binding.title.setText(title)

        return this
    }

    fun setThemeColor(color: String):HappinessPlanItemView{
        // Skipped for planned entries so the color set by showPlanView is kept, whether setData
        // ran before or after this call.
        if (!data.isPlan) {
            binding.plan.setTextColor(Color.parseColor(color))
        }

        return this
    }

    fun setData(data: HappinessItemData): HappinessPlanItemView{
        this.data = data
        binding.title.setText(data.title)

        if (data.isPlan) {
            showPlanView()
        }

        return this
    }

    fun setOnPlanListener(callback: (data: HappinessItemData) -> Unit){
        // Switches the button to the planned state before calling back, so the row updates even if
        // the caller does nothing.
        binding.plan.setOnClickListener {
            showPlanView()

            callback(data)
        }
    }

    fun setOnDeleteListener(callback: (data: HappinessItemData) -> Unit){
        binding.close.setOnClickListener {
            callback(data)
        }
    }

    fun showPlanView(){
        binding.plan.setText(StringDecoder.huren(""))
        binding.plan.setTextColor(Color.parseColor(StringDecoder.huren("")))
        // Disabling the button means each row can report a plan click at most once.
        binding.plan.setEnabled(false)
    }

    fun showDeleteButton(){
        binding.close.setVisibility(View.VISIBLE)
    }

    fun dismissDeleteButton(){
        binding.close.setVisibility(View.GONE)
    }
}
