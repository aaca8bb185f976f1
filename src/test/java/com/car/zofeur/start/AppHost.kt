package com.car.zofeur.start

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The start command's host (README, tools/start-app): starts the stand-ins and the app through
 * [AppDriver], then feeds it the lines of the file named by -Dapp.input (a FIFO fed from standard
 * input, or a script) until `quit`, printing what each gives back. Screens are written as PNGs into
 * -Dapp.screens (default target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// a small phone's screen (360x740 dp): every page is laid out to fit it
@Config(qualifiers = "w360dp-h740dp")
class AppHost {
    companion object {
        /** Before Robolectric creates the Application, whose components read the settings. */
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun run() {
        AppDriver.screens = File(System.getProperty("app.screens", "target/screens"))
        val driver = AppDriver.launch()
        print(driver.run("show"))
        val input = System.getProperty("app.input")?.let { File(it) } ?: return
        input.bufferedReader().useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("> $line")
                if (line == "quit") return
                print(driver.run(line))
                System.out.flush()
            }
        }
    }
}
