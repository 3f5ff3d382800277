/*
 * Runs the app once as a test with the local ShopServer started, then prints the final screen's
 * class and visible texts and writes a picture of it. The start.link property becomes the launch
 * intent's data, and start.png names the output file.
 */
package app.start

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ShopServer
import java.io.File

/**
 * The README's start command (tools/start.sh): starts the app with the shop's server stand-in
 * running, prints what the screen shows and writes its picture. System properties: start.link
 * (a deep link for the launch intent), start.png (the picture's file). A phone-sized screen (760dp
 * high), so the whole home shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h760dp")
class StartCommand {

    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun start() {
        // An empty start.link counts as none, so the launch intent carries no data.
        val activity = AppStart.launch(System.getProperty("start.link")?.takeIf { it.isNotEmpty() })
        println("Screen: ${activity.javaClass.simpleName}")
        AppStart.visibleTexts(activity.window.decorView).forEach { println("  $it") }
        // Without start.png the picture goes to target/start.png, relative to the working
        // directory.
        val picture = File(System.getProperty("start.png") ?: "target/start.png")
        AppStart.writePicture(activity, picture)
        println("Picture: ${picture.absolutePath}")
    }
}
