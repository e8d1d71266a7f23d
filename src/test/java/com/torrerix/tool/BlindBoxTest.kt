/*
 * Checks the blind-box widget on the start page: a start click begins drawing cities, and a switch
 * click moves the draw to the foreign list. Each stage is checked by polling the shown city.
 */
package com.torrerix.tool

import com.torrerix.tool.data.CityNameData
import com.torrerix.tool.view.BlindBoxView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlindBoxTest {

    /** The city shown once the draw has run a little: the box shows cities every 50 ms. */
    private fun BlindBoxView.drawn(cities: List<String>): Boolean {
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all. It idles the main
        // looper each round so the box's timed updates run before the text is read.
        repeat(100) {
            Thread.sleep(20)
            idle()
            if (binding.city.text.toString() in cities) return true
        }
        return false
    }

    @Test
    fun drawsDomesticCitiesThenForeignOnes() {
        val controller = openStartPage()
        val box = controller.get().widget<BlindBoxView>()
        box.binding.start.click()
        assertTrue(box.drawn(CityNameData.cityList))
        box.binding.changeForeign.click()
        assertTrue(box.drawn(CityNameData.foreignList))
        controller.pause().stop().destroy()
    }
}
