/*
 * Shows yearly gift-money statistics. Each time the screen resumes it reloads every record from
 * GiftMoneyViewModel, and paintView filters them to selectedYear, sums received and sent amounts
 * per month into the form adapter, and then either writes the year totals or shows the empty
 * image. The year picker lists eleven years centred on the starting year. Tapping the year label
 * toggles the picker, and choosing an item sets selectedYear, hides the picker and repaints.
 * onViewInflate reads viewData and creates both adapters before it calls initView, initData and
 * initClick, all of which depend on them.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.GiftMoneyTotalFormAdapter
import com.torrerix.tool.adapter.GiftMoneyTotalYearAdapter
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyFormData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolActivityGiftMoneyTotalBinding
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 礼金统计页面
 */
class GiftMoneyTotalActivity : BaseActivity<ToolActivityGiftMoneyTotalBinding>() {
    private lateinit var viewData: GiftMoneyViewData

    /**
     * Starts at the current calendar year, and initYearList centres its range on this value when
     * initView runs.
     */
    private var selectedYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Filled once by initYearList, with the starting year at index 5.
     */
    private var yearList = mutableListOf<Int>()

    private val viewModel = GiftMoneyViewModel()
    private var dataList: List<GiftMoneyData> = ArrayList()
    /**
     * Replaced by a fresh list on every paintView, with the header row first.
     */
    private var monthFormList = mutableListOf<GiftMoneyFormData>()

    private lateinit var yearAdapter:GiftMoneyTotalYearAdapter

    /**
     * Tracks whether recycler1 and container1 are visible, and both click handlers keep it in step
     * with the arrow rotation (0 when open, 270 when closed).
     */
    private  var isYearShow = false

    private lateinit var formAdapter:GiftMoneyTotalFormAdapter

    private fun initClick(){
        binding.back.setOnClickListener {
            finish()
        }

        yearAdapter.addChildClickViewIds(R.id.container)
        // The clicked item is an Int year, so this closes the picker, marks that position as
        // selected and repaints for that year.
        yearAdapter.setOnItemChildClickListener { adapter, _, position ->
            selectedYear = adapter.getItem(position) as Int
            binding.recycler1.visibility = View.INVISIBLE
            binding.container1.visibility = View.INVISIBLE
            binding.year.text = selectedYear.toString()
            yearAdapter.setSelected(position)
            paintView()
            binding.icon.setRotation(270f)
            isYearShow = false
        }

        binding.year.setOnClickListener {
            // Opens or closes the picker depending on the current flag, then flips the flag to
            // match.
            if (isYearShow){
                binding.recycler1.visibility = View.INVISIBLE
                binding.container1.visibility = View.INVISIBLE
                binding.icon.setRotation(270f)
            }else{
                binding.recycler1.visibility = View.VISIBLE
                binding.container1.visibility = View.VISIBLE
                binding.icon.setRotation(0f)
            }
            isYearShow = !isYearShow
        }
    }

    private fun initData(){
        GlideUtils.setBackgroundImg(viewData.bgImgUrl, binding.root)
        Glide.with(this).load(viewData.iconImg).into(binding.icon)
        Glide.with(this).load(viewData.emptyImg).into(binding.empty)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.container2.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.year.setTextColor(Color.parseColor(viewData.themeColor))
        binding.icon.setRotation(270f)
    }

    private fun initView(){
        binding.year.text = selectedYear.toString()
        initYearList()
    }

    /**
     * Builds selectedYear-5 through selectedYear+5 (2024 gives 2019 to 2029) and selects index 5,
     * the starting year. Each call appends another eleven years.
     */
    private fun initYearList(){
        var num = selectedYear - 5
        for (i in 0 until 11){
            yearList.add(num)
            num += 1
        }
        yearAdapter.setList(yearList)
        yearAdapter.setSelected(5)
    }

    private fun paintView(){
        // === 1. 过滤当年数据 ===
        val dateFormat = SimpleDateFormat(StringDecoder.huren(""), Locale.getDefault())

        // Keeps only records whose date parses and falls in selectedYear. Blank dates are dropped,
        // and unparseable ones are dropped after their stack trace is printed.
        val filteredList = dataList.filter { data ->
            if (data.date.isBlank()) return@filter false
            try {
                val date = dateFormat.parse(data.date)
                date != null && Calendar.getInstance().apply { time = date }.get(Calendar.YEAR) == selectedYear
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

// === 2. 按月统计 ===
        val monthMap = mutableMapOf<Int, Pair<BigDecimal, BigDecimal>>() // Month -> (收入, 送出)

        filteredList.forEach { data ->
            if (data.amount.isBlank()) return@forEach

            try {
                val date = dateFormat.parse(data.date) ?: return@forEach
                val cal = Calendar.getInstance().apply { time = date }
                // Calendar.MONTH is zero-based, so the map keys run from 1 to 12.
                val month = cal.get(Calendar.MONTH) + 1
                // Records with a blank or non-numeric amount are skipped, and BigDecimal avoids
                // rounding drift. For example, receiving "200" and "50.5" in March and sending
                // "100" gives month 3 -> (250.5, 100).
                val amount = BigDecimal(data.amount.trim())

                val (receiveTotal, sendTotal) = monthMap[month] ?: Pair(BigDecimal.ZERO, BigDecimal.ZERO)
                if (!data.isSend) monthMap[month] = Pair(receiveTotal.add(amount), sendTotal)
                else monthMap[month] = Pair(receiveTotal, sendTotal.add(amount))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

// === 3. 生成表格数据 ===
        monthFormList.clear()
        val rows = mutableListOf<GiftMoneyFormData>()
        // The header row always comes before the month rows, even when no month has data.
        rows.add(GiftMoneyFormData(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren("")))

        // Only months with at least one valid amount get a row, in ascending order. diff is
        // received minus sent (250.5 - 100 = 150.5), and the constructor takes sent before
        // received.
        monthMap.keys.sorted().forEach { month ->
            val (receive, send) = monthMap[month] ?: Pair(BigDecimal.ZERO, BigDecimal.ZERO)
            val diff = receive.subtract(send)
            val moneyFormData = GiftMoneyFormData(
                month.toString(),
                send.toPlainString(),
                receive.toPlainString(),
                diff.toPlainString()
            )
            rows.add(moneyFormData)
        }

        monthFormList = rows
        formAdapter.setList(monthFormList)

// === 4. 计算年度总计 ===
        if (filteredList.isEmpty()) {
            binding.receiveAmount.text = StringDecoder.huren("")
            binding.sendAmount.text = StringDecoder.huren("")
            binding.form.visibility = View.INVISIBLE
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.form.visibility = View.VISIBLE
            binding.empty.visibility = View.INVISIBLE

            var yearReceive = BigDecimal.ZERO
            var yearSend = BigDecimal.ZERO

            // Re-sums the filtered records with the same skip rules as the month loop, so the
            // totals equal the sum of the month rows.
            filteredList.forEach { data ->
                if (data.amount.isBlank()) return@forEach
                try {
                    val amount = BigDecimal(data.amount.trim())
                    if (!data.isSend) yearReceive = yearReceive.add(amount)
                    else yearSend = yearSend.add(amount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.receiveAmount.text = StringDecoder.huren("") + yearReceive.toPlainString()
            binding.sendAmount.text = StringDecoder.huren("") + yearSend.toPlainString()
        }
    }






    override fun onViewInflate() {
        // The extra is required. If it is missing a NullPointerException is thrown, and if it has
        // the wrong type the cast throws ClassCastException.
        viewData = (intent.getSerializableExtra(StringDecoder.huren(""))
            ?: throw NullPointerException(StringDecoder.huren(""))) as GiftMoneyViewData
        yearAdapter = GiftMoneyTotalYearAdapter(viewData)
        binding.recycler1.layoutManager = LinearLayoutManager(this)
        binding.recycler1.adapter = yearAdapter
        formAdapter = GiftMoneyTotalFormAdapter()
        binding.asd.layoutManager = LinearLayoutManager(this)
        binding.asd.adapter = formAdapter
        initView()
        initData()
        initClick()
    }

    override fun createViewBinding(): ToolActivityGiftMoneyTotalBinding {
        return ToolActivityGiftMoneyTotalBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume means edits made on other screens appear when the user
        // returns, and paintView keeps the currently selected year.
        dataList = viewModel.getList(this)
        paintView()
    }
}
