/*
 * Shows a flight search screen where the user picks two cities, one-way or round trip, and dates,
 * then lists the matching flights. A tap on the query button is debounced and checked against a
 * chain of rules. It then either asks the view model for network data or, when no queries remain,
 * replays the last saved result. Network results come back through a LiveData observer that spends
 * one query, draws a linear list (one-way) or a two-column grid (round trip) and stores the
 * result. setDataJson supplies the theme colour and query limit that initData later reads.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.ComponentApi
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.util.ToastUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.FlightQueryAdapter
import com.torrerix.tool.adapter.GridFlightQueryAdapter
import com.torrerix.tool.data.AliFlightAirPlaneListResponse
import com.torrerix.tool.data.AliFlightDTO
import com.torrerix.tool.data.CityNameData
import com.torrerix.tool.data.FlightQueryData
import com.torrerix.tool.data.FlightViewData
import com.torrerix.tool.databinding.ToolViewFlightQueryBinding
import com.torrerix.tool.utils.ClicksUtils
import com.torrerix.tool.viewmodel.FlightQueryViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class FlightQueryView : JsonBaseView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : this(context, null)

    /**
     * Inflated and attached as the only child when the view is constructed, so every binding
     * reference below is valid from then on.
     */
    val binding =
        ToolViewFlightQueryBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }
    private val adapter = FlightQueryAdapter()
    private val gridAdapter = GridFlightQueryAdapter()
    private val viewmodel = FlightQueryViewModel()

    /**
     * Both fields keep their default instances unless setDataJson receives non-blank JSON.
     */
    private var data: BaseJsonViewData = BaseJsonViewData()
    private var limitData: FlightViewData = FlightViewData()

    /**
     * A new SimpleDateFormat is built on every call, using the pattern returned by
     * StringDecoder.huren; it only fills the initial text of the two date fields.
     */
    private fun getFormatDateYMD2(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(StringDecoder.huren(""))
        return sdf.format(date)
    }

    private fun initData() {
        // The icons load through the application context, so the Glide requests are tied to the
        // application rather than to this view.
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.exchange)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.arrow)
        Glide.with(context.applicationContext).load(StringDecoder.huren("")).into(binding.endArrow)

        binding.run {
            // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed, so
            // the JSON given to setDataJson must carry a valid colour string.
            query.setBackgroundColor(Color.parseColor(data.themeColor))
            goTv.setBackgroundColor(Color.parseColor(data.themeColor))
            fromTv.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        adapter.setMColor(data.themeColor)
        // Cap the stored remaining query count at the configured limit
        if (viewmodel.getQueryTime(context) >= (limitData.queryTime ?: 5)) {
            viewmodel.saveQueryTime(context, limitData.queryTime ?: 5)
        }
    }

    /**
     * Round-trip results are shown two per row, with the headers naming the route in each
     * direction.
     */
    private fun initGrid(flight: AliFlightAirPlaneListResponse) {
        binding.recycler.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = gridAdapter
        }
        binding.goLayout.visibility = View.VISIBLE
        binding.fromLayout.visibility = View.VISIBLE
        // The header texts are the two city names joined in order, forward for the outbound header
        // and reversed for the return header.
        binding.goCity.text = binding.firstCity.text.toString() + "" + binding.secondCity.text.toString()
        binding.fromCity.text = binding.secondCity.text.toString() + "" + binding.firstCity.text.toString()

        val container = mutableListOf<AliFlightDTO>()
        // The headers are already visible at this point, but the grid's previous list is left
        // unchanged when there is no return data.
        if (flight.comeFlightAirPlaneData == null) {
            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            return
        }
        // Interleave outbound and return flights
        flight.goFlightAirPlaneData.flights.forEachIndexed { index, aliFlightDTO ->
            container.add(aliFlightDTO)
            if (flight.comeFlightAirPlaneData.flights.size > index) {
                container.add(flight.comeFlightAirPlaneData.flights[index])
            }
        }

        gridAdapter.setList(container)
        if (container.isEmpty()) ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
    }

    /**
     * A one-way result uses the linear list and hides both round-trip headers.
     */
    private fun initSingle(flight: AliFlightAirPlaneListResponse) {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FlightQueryView.adapter
        }
        binding.goLayout.visibility = View.GONE
        binding.fromLayout.visibility = View.GONE
        Log.d(StringDecoder.huren(""), flight.goFlightAirPlaneData.flights.toString())
        adapter.setList(flight.goFlightAirPlaneData.flights)
        if (flight.goFlightAirPlaneData.flights.isEmpty()) ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
    }

    /**
     * Read when a result arrives or is replayed, so toggling the mode after a query changes how
     * the next result is drawn.
     */
    private var state = 0  //0 单程，1 往返

    private fun initViewmodel() {
        // Each emission spends one query before the result is checked, so a null result also
        // lowers the remaining count; only non-null results are drawn and saved for offline
        // replay.
        viewmodel.flightLiveData.observe(this) { result ->
            viewmodel.decreaseQueryTime(context)
            if (result?.data != null) {
                if (state == 0) initSingle(result.data) else initGrid(result.data)
                viewmodel.saveLastQueryData(context, result)
                ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            } else {
                ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
            }

        }
    }

    private fun initView() {
        binding.run {
            // The two mode buttons swap highlight colours, set state and show or hide the end-date
            // field and its arrow.
            single.setOnClickListener {
                backFrom.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
                single.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
                state = 0
                endDate.visibility = View.GONE
                endArrow.visibility = View.GONE
            }
            backFrom.setOnClickListener {
                single.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
                backFrom.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
                state = 1
                endDate.visibility = View.VISIBLE
                endArrow.visibility = View.VISIBLE
            }
            // Swaps the trimmed city names, so stray whitespace is removed from both fields.
            exchange.setOnClickListener {
                val first = firstCity.text.toString().trim()
                val second = secondCity.text.toString().trim()
                firstCity.setText(second)
                secondCity.setText(first)
            }
            date.text = getFormatDateYMD2(System.currentTimeMillis())
            date.setOnClickListener {
                // monthOfYear is incremented and both parts are zero-padded, so a picked month 2,
                // day 5 shows as ".03.05" after the year; the query handler parses this text back
                // into a timestamp.
                DatePickerDialog(context) {
                    date.text =
                        "${it.year}.${(it.monthOfYear + 1).toString().padStart(2, '0')}.${it.dayOfMonth.toString().padStart(2, '0')}"
                }.show()
            }
            endDate.text = getFormatDateYMD2(System.currentTimeMillis())
            endDate.setOnClickListener {
                DatePickerDialog(context) {
                    endDate.text =
                        "${it.year}.${(it.monthOfYear + 1).toString().padStart(2, '0')}.${it.dayOfMonth.toString().padStart(2, '0')}"
                }.show()
            }
            query.setOnClickListener {
                // Taps within 1500 ms of the last accepted tap on this button are ignored, which
                // prevents duplicate network requests.
                if (ClicksUtils.isFastClick(1500, binding.query.id)) {
                    return@setOnClickListener
                }
                val from = binding.firstCity.text.toString().trim()
                val to = binding.secondCity.text.toString().trim()
                val startStamp = TimeFormatUtils.ymdFormatToTimestamp(date.text.toString())
                val endStamp = TimeFormatUtils.ymdFormatToTimestamp(endDate.text.toString())

                // One Calendar is reused: its fields are read for the start date before it is
                // moved to the end date. Calendar.MONTH is zero-based, hence the +1.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startStamp
                val startYear = calendar.get(Calendar.YEAR)
                val startMonth = calendar[Calendar.MONTH] + 1
                val startDay = calendar[Calendar.DAY_OF_MONTH]

                calendar.timeInMillis = endStamp
                val endYear = calendar.get(Calendar.YEAR)
                val endMonth = calendar[Calendar.MONTH] + 1
                val endDay = calendar[Calendar.DAY_OF_MONTH]

                // Only the first failing rule shows its toast. Both cities must be non-blank and
                // in CityNameData.cityList, the start must be within 30 days of now, and the
                // end-date rules apply only in round-trip mode. Those rules need the end no more
                // than 30 days out, not before the start and at most 30 days after it. The two
                // cities must also differ.
                when {
                    from.isBlank() -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    to.isBlank() -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    !CityNameData.cityList.contains(from) -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    !CityNameData.cityList.contains(to) -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    TimeFormatUtils.getDaysBetweenFromStamp(System.currentTimeMillis(), startStamp!!) > 30 -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    TimeFormatUtils.getDaysBetweenFromStamp(System.currentTimeMillis(), endStamp!!) > 30 && state == 1 -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    TimeFormatUtils.getDaysBetweenFromStamp(startStamp, endStamp) < 0 && state == 1 -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    TimeFormatUtils.getDaysBetweenFromStamp(startStamp, endStamp) > 30 && state == 1 -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    from == to -> ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                    // Replaying the saved result does not call decreaseQueryTime, so the count
                    // stays at or below zero until it is reset elsewhere.
                    viewmodel.getQueryTime(context) <= 0 -> {
                        // No queries left: fall back to the last saved result
                        val lastQueryData = viewmodel.getLastQueryData(context)
                        if (lastQueryData == null) ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                        else {
                            if (state == 0) initSingle(lastQueryData.data) else initGrid(lastQueryData.data)
                            ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
                        }
                    }

                    else -> {
                        // Dates are sent as year plus zero-padded month and day, such as month 3
                        // becoming "03". A one-way query sends an empty return date, while a round
                        // trip fills it from the end date.
                        if (state == 0) viewmodel.getFlightNetData(
                            FlightQueryData(
                                to,
                                "",
                                ComponentApi.deviceId,
                                ComponentApi.productId.toInt(),
                                from,
                                "$startYear${startMonth.toString().padStart(2, '0')}${startDay.toString().padStart(2, '0')}"
                            )
                        )
                        else viewmodel.getFlightNetData(
                            FlightQueryData(
                                to,
                                "$endYear${endMonth.toString().padStart(2, '0')}${endDay.toString().padStart(2, '0')}",
                                ComponentApi.deviceId,
                                ComponentApi.productId.toInt(),
                                from,
                                "$startYear${startMonth.toString().padStart(2, '0')}${startDay.toString().padStart(2, '0')}"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The observer is registered before any click listener exists, so no network result can arrive
     * unobserved; initData runs last and reads whatever setDataJson has stored by then.
     */
    override fun onCreate() {
        initViewmodel()
        initView()
        initData()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * The same JSON is parsed twice, once for theme fields and once for the query limit; blank
     * input keeps the previous values.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            limitData = Gson().fromJson(dataJson, FlightViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
