/*
 * Shows a card that flips five times on each button press and then lands on a random front or back
 * side, keeping a two-digit tally for each side. onCreate adds the inflated layout, tints the text
 * and digit views with the theme color from viewData, loads two images and wires the button.
 * setDataJson must run before onCreate, because initData reads the lateinit viewData. A press
 * starts a coroutine in lifecycleScope that runs the flips one second apart and then calls
 * updateResult. While this runs, isAnimating and the disabled button stop a second sequence from
 * starting.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.databinding.ToolViewWinScoreCoinBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 积分翻转动画view
 */
class WinScoreCoinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private lateinit var viewData: BaseJsonViewData
    private val binding = ToolViewWinScoreCoinBinding.inflate(LayoutInflater.from(context))
    private var isAnimating = false // 防止动画中重复触发
    private var headsCount = 0
    private var tailsCount = 0


    override fun onCreate() {
        addView(binding.root)
        initData()
        initView()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognizes, so a bad theme value stops onCreate here.
        val color = Color.parseColor(viewData.themeColor)
        binding.aaa.setTextColor(color)
        binding.ccc.setTextColor(color)
        binding.asd1.setBackgroundColor(color)
        binding.asd2.setBackgroundColor(color)
        binding.asd3.setBackgroundColor(color)
        binding.asd4.setBackgroundColor(color)
        binding.fuck.setTextColor(color)
        binding.btn.setBackgroundColor(color)
    }

    private fun initView() {
        Glide.with(context)
            .load(StringDecoder.huren(""))
            .into(binding.img1)

        Glide.with(context)
            .load(StringDecoder.huren(""))
            .into(binding.img2)

        binding.fuck.text = StringDecoder.huren("")

        binding.card.apply {
            // 禁用滑动手势，仅允许动画效果
            enableFlip = false
        }

        // 设置按钮点击事件
        binding.btn.setOnClickListener {
            if (isAnimating) return@setOnClickListener // 防止重复点击
            startFlipAnimationSequence()
        }
    }

    
    private fun startFlipAnimationSequence() {
        // The flag and the button are both cleared only in the coroutine's finally block, so
        // together they hold off new presses for the whole sequence.
        isAnimating = true
        binding.fuck.text = ""
        binding.btn.isEnabled = false // 禁用按钮
        
        val num = (1..10).random() // 生成一次随机数
        
        // 在协程中执行动画
        lifecycleScope.launch {
            // finally runs both on normal completion and on cancellation, so the button is not
            // left disabled when the scope is cancelled partway through the flips.
            try {
                // 执行5次翻页动画
                repeat(5) {
                    binding.card.startFlipAnimation()
                    // Five flips at one second each make the sequence take about five seconds
                    // before the result appears.
                    delay(1000) // 每次动画间隔1秒
                }
                
                // 最后显示最终结果
                updateResult(num)
                
            } finally {
                // 动画结束，重置状态
                isAnimating = false
                binding.btn.isEnabled = true
            }
        }
    }

    private fun updateResult(num: Int) {
        // 随机生成1-2之间的数字
        val randomNumber = (1..2).random()
        
        // 当数字到达99时，重置为0
        if (headsCount == 99 || tailsCount == 99) {
            // Both tallies reset together once either one reaches 99. The check runs before the
            // increment, so if heads shows 99, the next heads result shows 01 and tails shows 00.
            headsCount = 0
            tailsCount = 0
            binding.asd1.text = "0"
            binding.asd2.text = "0"
            binding.asd3.text = "0"
            binding.asd4.text = "0"
        }
        
        if (randomNumber == 1) {
            binding.card.turnPageToFrontImmediately()
            binding.fuck.text = StringDecoder.huren("")
            // Each count is split into a tens digit and a units digit for its two text views. For
            // example, 47 shows as 4 and 7.
            headsCount++
            binding.asd1.text = (headsCount / 10).toString()
            binding.asd2.text = (headsCount % 10).toString()
        } else {
            binding.card.turnPageToBackImmediately()
            binding.fuck.text = StringDecoder.huren("")
            // Tails uses asd3 and asd4 in the same way that heads uses asd1 and asd2.
            tailsCount++
            binding.asd3.text = (tailsCount / 10).toString()
            binding.asd4.text = (tailsCount % 10).toString()
        }
    }
}
