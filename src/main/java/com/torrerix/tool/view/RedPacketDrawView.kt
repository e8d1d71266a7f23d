/*
 * Hosts the drawing controls of a red packet workshop: a horizontal colour strip, paint and eraser
 * toggles, a seek bar, and close and click images. Callers register callbacks through the set
 * methods, which forward the chosen colour string, the paint or eraser choice, progress values and
 * taps. The view itself only moves the selection highlights. Images, list and colours are set up
 * in onAttachedToWindow, so themeColor must be set before the view is attached.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.tool.adapter.RedPacketColorAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkShopDrawBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketDrawView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    val binding: ToolDialogRedPacketWorkShopDrawBinding =
        ToolDialogRedPacketWorkShopDrawBinding.inflate(LayoutInflater.from(context))
    val adapter = RedPacketColorAdapter()
    /**
     * Every use goes through Color.parseColor, so this must hold a colour string that method
     * accepts, or initData and the paint click handler throw IllegalArgumentException.
     */
    var themeColor: String = StringDecoder.huren("")

    init {

        addView(binding.root)
    }

    private fun initData() {
        Glide.with(context.applicationContext).load(StringDecoder.huren(""))
            .into(binding.close)
        Glide.with(context.applicationContext).load(StringDecoder.huren(""))
            .into(binding.click)
        Glide.with(context.applicationContext).load(StringDecoder.huren(""))
            .into(binding.paintIv)
        Glide.with(context.applicationContext).load(StringDecoder.huren(""))
            .into(binding.eraserIv)
        // The theme colour drives the adapter's highlight, the paint-selected background and the
        // seek bar's progress and thumb, all using the value present at attach time.
        adapter.setMThemeColor(themeColor)
        binding.selectPaintBg.setBackgroundColor(Color.parseColor(themeColor))
        binding.progress.progressColor = Color.parseColor(themeColor)
        binding.progress.thumbColor = Color.parseColor(themeColor)
        binding.progress.mBackgroundColor = Color.parseColor(StringDecoder.huren(""))
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        adapter.setList(RedPacketWorkShopDataProvider.colorList)
    }

    // Unlike the plain setter, also updates the adapter and redraws
    fun setMThemeColor(themeColor: String) {
        // The paint background and seek bar keep the colour applied in initData; only the adapter
        // and later paint clicks see the new value.
        this.themeColor = themeColor
        adapter.setMThemeColor(themeColor)
        invalidate()
    }

    fun setOnItemSelectListener(onItemSelect: (String) -> Unit) {
        // This replaces any earlier item listener on the adapter. The selection is stored in the
        // adapter first, then the callback gets the string at that index of colorList, the same
        // list the adapter shows.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setMSelectPosition(position)
            onItemSelect(RedPacketWorkShopDataProvider.colorList[position])
        }
    }

    fun setPaintChangeListener(onPaintChange: (Boolean) -> Unit) {
        // Only one of the two backgrounds carries the theme colour at a time. The callback gets
        // false for paint and true for eraser, so the Boolean means eraser on.
        binding.paint.setOnClickListener {
            binding.selectPaintBg.setBackgroundColor(Color.parseColor(themeColor))
            binding.selectEraserBg.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
            onPaintChange(false)
        }
        binding.eraser.setOnClickListener {
            binding.selectPaintBg.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
            binding.selectEraserBg.setBackgroundColor(Color.parseColor(themeColor))
            onPaintChange(true)
        }
    }

    fun setProgressCallback(onProgressCallback: (Int) -> Unit) {
        binding.progress.setOnProgressChangeListener(object : CustomSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: CustomSeekBar, progress: Int, max: Int) {
                // Only the progress value is forwarded; the seek bar and max are dropped.
                onProgressCallback(progress)
            }
        })
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        binding.close.setOnClickListener {
            onClose()
        }
    }

    /**
     * This overload takes a no-argument lambda and attaches it to the click image only, so the
     * View.setOnClickListener of the root view stays separate.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        binding.click.setOnClickListener {
            onClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so re-attaching reloads the list and reapplies colours from
        // the current themeColor.
        initView()
        initData()
    }
}
