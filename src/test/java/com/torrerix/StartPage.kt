package com.torrerix

import android.graphics.Bitmap
import android.graphics.Canvas
import com.torrerix.tool.openStartPage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.AppServer
import java.io.File

/**
 * Starts the app's server stand-in on the loopback address, points the app at it (`component.host`), starts the
 * launcher and writes a picture of its screen to target/start-page.png (README: start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPage {
    @Test
    fun start() {
        val server = AppServer()
        System.setProperty("component.host", server.start())
        val root = openStartPage().get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-page.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }
}
