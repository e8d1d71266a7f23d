/*
 * Tests the flight-search and weather widgets against a local AppServer serving flight and weather
 * routes. The server's address is stored under the component.host system property before each test
 * and cleared after. Network answers arrive on other threads, so waitFor idles the main looper and
 * polls until a condition holds. Weather at a given time of day is reached by swapping the default
 * time zone so the local clock shows a chosen hour. The original zone is captured when the class
 * is built and put back after each test.
 */
package com.torrerix.tool

import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caverock.androidsvg.SVGImageView
import com.torrerix.component.ComponentApi
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.data.FlightQueryData
import com.torrerix.tool.view.FlightQueryView
import com.torrerix.tool.view.SimpleWeatherView
import com.torrerix.tool.view.WeatherForecastView
import com.torrerix.tool.viewmodel.FlightQueryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import server.FLIGHT_ROUTE
import server.WEATHER_ROUTE
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FlightWeatherTest {
    private val server = AppServer(listOf(FLIGHT_ROUTE, WEATHER_ROUTE))
    /**
     * Captured before any test changes it, so stopServer can restore the zone that zoneAt
     * replaced.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun startServer() {
        // start returns the server's address, which is stored under component.host before any
        // widget is opened.
        System.setProperty("component.host", server.start())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("component.host")
        TimeZone.setDefault(zone)
    }

    /** Idles the main looper until [done] holds (answers come on OkHttp's threads). */
    private fun waitFor(done: () -> Boolean) {
        // At most 500 rounds with 10 ms sleeps, about five seconds, before failing with an
        // AssertionError.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** A zone whose clock shows [hour] now. */
    private fun zoneAt(hour: Int) {
        // Gives the offset from UTC in whole hours, folded into -12..11. For a target of 2 when
        // UTC shows 20: floorMod(2 - 20 + 12, 24) = 18, minus 12 gives 6, and UTC 20 plus 6 shows
        // 2.
        val offset = Math.floorMod(hour - ZonedDateTime.now(java.time.ZoneOffset.UTC).hour + 12, 24) - 12
        // %+03d always writes a sign and at least two digits, e.g. +06 or -05, giving GMT+06:00.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(offset)))
    }

    @Test
    fun oneWaySearchTakesTwoCitiesAndAPickedDate() {
        val flight = openStartPage().get().widget<FlightQueryView>()
        flight.binding.firstCity.setText("上海")
        flight.binding.secondCity.setText("北京")
        // exchange swaps the two city fields, which the next two asserts check.
        flight.binding.exchange.click()
        assertEquals("北京", flight.binding.firstCity.text.toString())
        assertEquals("上海", flight.binding.secondCity.text.toString())
        flight.binding.date.click()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The assertion shows month 4 displayed as 05, so the picker's month is zero-based.
        picker.updateDate(2026, 4, 8)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).click()
        assertEquals("2026.05.08", flight.binding.date.text.toString())
    }

    /** A data JSON whose daily limit is null keeps the default limit. */
    @Test
    fun flightWidgetWithANullDailyLimitKeepsFive() {
        val page = openStartPage().get()
        // A second widget is built on the page with queryTime nulled in its data JSON, and its
        // onCreate runs with that data.
        FlightQueryView(page).apply { setDataJson("""{"themeColor": "#1677FF", "queryTime": null}"""); onCreate() }
        assertEquals(5, FlightQueryViewModel().getQueryTime(page))
    }

    @Test
    fun searchAnswersTheDatesFlightsAndKeepsThemAsTheLastResult() {
        // The next Friday strictly after today, since TemporalAdjusters.next never returns the
        // current day.
        val friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        val context = RuntimeEnvironment.getApplication()
        val viewModel = FlightQueryViewModel()
        viewModel.getFlightNetData(
            FlightQueryData("上海", "", ComponentApi.deviceId, 1, "北京", friday.format(DateTimeFormatter.BASIC_ISO_DATE))
        )
        // The flight answer is posted from another thread, so the test waits for the LiveData
        // value before saving it.
        waitFor { viewModel.flightLiveData.value != null }
        // Round-trips the answer through saveLastQueryData and getLastQueryData, so the asserts
        // read the stored copy, not the live value.
        viewModel.saveLastQueryData(context, viewModel.flightLiveData.value!!)
        val flights = viewModel.getLastQueryData(context)!!.data.goFlightAirPlaneData.flights
        assertEquals(listOf("1501", "3102", "9811"), flights.map { it.flightId })
        // Dates follow the requested day: the first flight starts on the Friday and the third ends
        // on the Saturday.
        assertEquals(friday.toString(), flights[0].startDate)
        assertEquals(friday.plusDays(1).toString(), flights[2].endDate)
    }

    @Test
    fun dailyQuotaIsCappedAtTheWidgetsLimitAndStopsAtZero() {
        val page = openStartPage().get()
        // With the page's flight widget built, the quota below reads 3 rather than the default 5.
        page.widget<FlightQueryView>()
        val viewModel = FlightQueryViewModel()
        assertEquals(3, viewModel.getQueryTime(page))
        // Four decreases from 3 would reach -1, so the assert of 0 shows the count stops at zero.
        repeat(4) { viewModel.decreaseQueryTime(page) }
        assertEquals(0, viewModel.getQueryTime(page))
    }

    private fun todaysWeather(hour: Int): SimpleWeatherView {
        // The zone is set before the page opens so the widget is built under the shifted clock.
        zoneAt(hour)
        val weather = openStartPage().get().widget<SimpleWeatherView>()
        // The weather text is filled only once the server answers, so its being non-empty marks
        // the load as done.
        waitFor { weather.findViewById<TextView>(R.id.tv_weather).text.isNotEmpty() }
        return weather
    }

    private fun SimpleWeatherView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun todaysWeatherShowsTheCitysDayWeather() {
        // Hour 13 expects the day weather and wind; the test at hour 2 expects the night ones.
        val weather = todaysWeather(13)
        assertEquals("北京", weather.text(R.id.tv_city))
        assertEquals(LocalDate.now().toString(), weather.text(R.id.tv_date))
        assertEquals("晴", weather.text(R.id.tv_weather))
        assertEquals("1224", weather.text(R.id.tv_degree))
        assertEquals("北风", weather.text(R.id.tv_wind))
        assertEquals("35", weather.text(R.id.tv_wet_level))
    }

    @Test
    fun atNightTodaysWeatherShowsTheNightsWeatherAndWind() {
        val weather = todaysWeather(2)
        assertEquals("多云", weather.text(R.id.tv_weather))
        assertEquals("西北风", weather.text(R.id.tv_wind))
    }

    @Test
    fun forecastListsTheCitysDaysWithDatesTemperaturesAndIcons() {
        val forecast = openStartPage().get().widget<WeatherForecastView>()
        val list = forecast.findViewById<RecyclerView>(R.id.forecast_recycler)
        // The forecast list is filled after the server answers; three rows means every day has
        // been bound.
        waitFor { list.childCount == 3 }
        // Tomorrow is now plus 86,400,000 ms (one day), formatted with the same utilities the row
        // is checked against.
        val tomorrow = System.currentTimeMillis() + 86_400_000L
        val row = list.getChildAt(1)
        assertEquals("25", row.findViewById<TextView>(R.id.item_weather_top).text.toString())
        assertEquals("20", row.findViewById<TextView>(R.id.item_weather_min).text.toString())
        assertEquals(TimeFormatUtils.getFormatMMDD(tomorrow), row.findViewById<TextView>(R.id.item_weather_date).text.toString())
        assertEquals(TimeFormatUtils.getWeek(tomorrow), row.findViewById<TextView>(R.id.item_weather_week).text.toString())
        // A non-null drawable shows the weather icon was loaded into the SVG view.
        assertNotNull(row.findViewById<SVGImageView>(R.id.item_weather_iv).drawable)
    }

    /** Without the bar's colours the forecast still lists the days, the bars plain. */
    @Test
    fun forecastWithoutBarColoursListsTheDays() {
        // A bare FragmentActivity rather than the start page, so only the JSON given here
        // configures the widget.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The JSON holds only the background colours; setDataJson then onCreate builds the list
        // without bar colours.
        val forecast = WeatherForecastView(activity).apply { setDataJson("""{"bgColorStart": "#F0F5FF", "bgColorEnd": "#FFFFFF"}"""); onCreate() }
        activity.setContentView(forecast)
        val list = forecast.findViewById<RecyclerView>(R.id.forecast_recycler)
        waitFor { list.childCount == 3 }
        assertEquals("25", list.getChildAt(1).findViewById<TextView>(R.id.item_weather_top).text.toString())
    }
}
