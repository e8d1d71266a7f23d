/*
 * A JSON-configured view that keeps showing random entries from a name list in a text field,
 * driven by one start button whose current label picks the action. onCreate wires the click
 * handlers, loads two images with Glide and tints the controls from data.themeColor, so
 * setDataJson has to run before onCreate for the theme to apply. Starting launches a coroutine
 * that writes a random entry to binding.city every tick, and stopping clears isRunning so that
 * loop returns. A second button swaps the source list between two lists from CityNameData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.ColorUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.CityNameData
import com.torrerix.tool.databinding.ToolViewBlindBoxBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class BlindBoxView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet? = null) : JsonBaseView(context,attributeSet) {
    val binding by lazy {
        ToolViewBlindBoxBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Read again on every tick, so swapping lists while running takes effect at the next update.
     */
    private var randomList: List<String> = CityNameData.cityList;
    var data: BaseJsonViewData = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    private fun initView()
    {
        // The branch taken depends on the button's current text; each handler rewrites that text,
        // so the next tap takes another branch, and text matching no label does nothing.
        binding.start.setOnClickListener {
            if(binding.start.text == StringDecoder.huren("")){
                startBlind()
            }else if(binding.start.text == StringDecoder.huren("")){
                stopBlind()
            }else if(binding.start.text == StringDecoder.huren("")){
                moreBlind()
            }
        }
        binding.changeForeign.setOnClickListener {
            // Label and list change together, so the label always tells which list is active.
            if(binding.changeForeign.text == StringDecoder.huren("")){
                binding.changeForeign.text = StringDecoder.huren("")
                randomList = CityNameData.foreignList
            }else if(binding.changeForeign.text == StringDecoder.huren("")){
                binding.changeForeign.text = StringDecoder.huren("")
                randomList = CityNameData.cityList
            }
        }
    }


    private fun moreBlind(){
        binding.start.text = StringDecoder.huren("")
        startRandom()
    }

    private fun startBlind(){
        binding.start.text = StringDecoder.huren("")
        startRandom()
    }
    private var isRunning:Boolean = false
    private var job: Job? = null
    // Shows a random city every 50 ms until stopRandom() is called
    private fun startRandom(){
        // Set before launching, so the new loop does not see a stale false from an earlier stop.
        isRunning = true
        // Cancelling the previous job keeps a single loop writing to binding.city when start is
        // tapped again.
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.IO) {
            if(!isRunning){
                return@launch
            }
            delay(50)
            while (true){
                // The loop runs on the IO dispatcher, so only the text update hops to Main, where
                // views must be touched.
                withContext(Dispatchers.Main){
                    binding.city.text = randomList.random()
                }

                // Checked after each update, so a stop leaves the last shown entry on screen and
                // the loop exits within one 50 ms delay.
                if(!isRunning){
                    return@launch
                }
                delay(50)
            }
        }
    }



    private fun stopBlind(){
        binding.start.text = StringDecoder.huren("")
        stopRandom()
    }
    private fun stopRandom(){
        // Only clears the flag; the job is not cancelled and ends on its own at its next check.
        isRunning = false
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
       if (dataJson.isNullOrBlank()){

       }else{
           // A blank string keeps the default BaseJsonViewData.
           data = Gson().fromJson(dataJson,BaseJsonViewData::class.java)
       }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onCreate() {
        initView()
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.boxImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.huren(""))
            .into(binding.changeIv)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        binding.start.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.changeForeign.setTextColor(Color.parseColor(data.themeColor))
        binding.changeIv.setColorFilter(Color.parseColor(data.themeColor))
        // Same theme colour at 30% alpha as the background.
        binding.changeForeign.setBackgroundColor(ColorUtil.getAlphaColor(data.themeColor,0.3f))
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }
}
