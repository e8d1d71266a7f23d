/*
 * Shows a bottom-anchored dialog for styling a floating window: two eight-column colour grids pick
 * a background colour and a text colour, and a seek bar sets transparency, with each choice
 * updating a live preview straight away. The chosen colours are written into one FloatWindowData
 * held by the dialog, and opacity is kept in a field; the save button passes both to callback and
 * closes. Adapters and listeners are wired before the default selections are applied, because
 * applying them marks the selected grid cell.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.FloatColorAdapter
import com.torrerix.tool.data.FloatWindowData
import com.torrerix.tool.databinding.ToolDialogFloatingCustomBinding
import com.torrerix.tool.viewmodel.FloatWindowViewmodel
import unnamed.StringDecoder

class FloatingDialog(
    context: Context,
    private val color: String,
    private val callback: (data: FloatWindowData, opacity: Float) -> Unit,
) :
    BaseDialog<ToolDialogFloatingCustomBinding>(context) {
    /**
     * Both adapters are filled from the same trimmed colour list, so a given grid position stands
     * for the same colour in either grid.
     */
    private val adapterBg = FloatColorAdapter()
    private val adapterText = FloatColorAdapter()

    private val floatData = FloatWindowData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""))
    /**
     * Stays at full opacity (1f) unless the seek bar is moved before saving.
     */
    private var opacity=1f
    private fun initColor() {
        binding.dialogFloatSave.setBackgroundColor(Color.parseColor(color))
        binding.number1.itemBg.setTextColor(Color.parseColor(StringDecoder.huren("")))
        binding.number2.itemBg.setTextColor(Color.parseColor(StringDecoder.huren("")))
        binding.number3.itemBg.setTextColor(Color.parseColor(StringDecoder.huren("")))
        binding.number4.itemBg.setTextColor(Color.parseColor(StringDecoder.huren("")))
        binding.number5.itemBg.setTextColor(Color.parseColor(StringDecoder.huren("")))
        binding.number6.itemBg.setTextColor(Color.parseColor(StringDecoder.huren("")))
    }

    private val viewmodel = FloatWindowViewmodel()

    private fun initData() {
        val list = viewmodel.getBgColorList()
        // Drops the first colour the viewmodel returns; setBgColor and setTextColor repeat this
        // drop so their position argument lines up with the items shown in the grids.
        list.removeAt(0)
        adapterBg.setList(list)
        adapterText.setList(list)
        // Default selection is background at index 1 and text at index 0 of the trimmed list, so
        // that list needs at least two entries or list[position] throws.
        setBgColor(1)
        setTextColor(0)
    }

    private fun initView() {
        binding.dialogFloatClose.setOnClickListener {
            dismiss()
        }
        binding.dialogFloatRecyclerBg.layoutManager =
            GridLayoutManager(context, 8)
        binding.dialogFloatRecyclerBg.adapter = adapterBg
        binding.dialogFloatRecyclerTextColor.layoutManager =
            GridLayoutManager(context, 8)
        binding.dialogFloatRecyclerTextColor.adapter = adapterText

        binding.dialogFloatSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Maps progress to opacity inversely: progress 30 gives opacity 0.7, and the label
                // then shows 30%, i.e. the transparency rather than the opacity.
                opacity=1.0f-(progress.toFloat()/100f)
                binding.floatingPreview.alpha =opacity
                binding.dialogFloatTransparent.text= "${((1f-opacity)*100).toInt()}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        adapterBg.setOnItemClickListener { adapter, view, position ->
            setBgColor(position)
        }
        adapterText.setOnItemClickListener { adapter, view, position ->
            setTextColor(position)
        }
        binding.dialogFloatSave.setOnClickListener {
            // Saving requires both colours; otherwise a toast is shown and the dialog stays open.
            if(floatData.textColor.isBlank()||floatData.textBgColor.isBlank()){
                Toast.makeText(context,StringDecoder.huren(""),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // callback receives the dialog's own floatData object, the same one the colour setters
            // mutate.
            callback(floatData, opacity)
            dismiss()
        }
    }

    private fun setBgColor(position: Int) {
        // Re-reads the colour list and drops its first entry as initData does, so position refers
        // to the colour the tapped grid cell shows.
        val list = viewmodel.getBgColorList()
        list.removeAt(0)
        val color = list[position]
        binding.floatingPreview.setBackgroundColor(Color.parseColor(color))
        // Once a background colour is applied, floatingBg is hidden so only the preview's own
        // background remains visible.
        binding.floatingBg.visibility= View.GONE
        floatData.textBgColor = color
        adapterBg.setPosition(position)
    }

    private fun setTextColor(position: Int) {
        val list = viewmodel.getBgColorList()
        list.removeAt(0)
        val color = list[position]
        adapterText.setPosition(position)
        floatData.textColor = color
        binding.number1.tvNumber.setTextColor(Color.parseColor(color))
        binding.number2.tvNumber.setTextColor(Color.parseColor(color))
        binding.number3.tvNumber.setTextColor(Color.parseColor(color))
        binding.number4.tvNumber.setTextColor(Color.parseColor(color))
        binding.number5.tvNumber.setTextColor(Color.parseColor(color))
        binding.number6.tvNumber.setTextColor(Color.parseColor(color))
    }

    override fun onViewInflate() {
        // Runs initView before initData because initData's setBgColor and setTextColor call
        // setPosition on adapters that initView has already attached.
        initView()
        initData()
        initColor()
    }

    override fun createViewBinding(): ToolDialogFloatingCustomBinding {
        return ToolDialogFloatingCustomBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

}
