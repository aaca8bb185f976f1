package com.car.zofeur.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start command's host (README, tools/start-app): starts the stand-ins, runs the manifest's
 * Application and launcher activity under Robolectric, then reads lines from the file named by
 * -Dapp.input (a FIFO fed from standard input, or a script):
 *   show | tap <id or text> | type <id> <text> | back | wait <ms> | quit
 * Each screen is printed as text (visible views with their ids and texts) and written as a PNG
 * into -Dapp.screens (default target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppHost {
    companion object {
        /** Before Robolectric creates the Application, whose components read the settings. */
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private var shot = 0
    private val screens = File(System.getProperty("app.screens", "target/screens")).apply { mkdirs() }

    @Test
    fun run() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, launch).setup()
        settle(500)
        show(controller.get())
        val input = System.getProperty("app.input")?.let { File(it) } ?: return
        input.bufferedReader().useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("> $line")
                val word = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "").trim()
                val activity = controller.get()
                try {
                    when (word) {
                        "show" -> {}
                        "tap" -> find(activity, rest)?.performClick() ?: println("no view '$rest'")
                        "type" -> find(activity, rest.substringBefore(' ')).let { it as? EditText ?: (it as? com.google.android.material.textfield.TextInputLayout)?.editText }
                            ?.setText(rest.substringAfter(' ', "")) ?: println("no field '${rest.substringBefore(' ')}'")
                        "back" -> topDialog()?.onBackPressed() ?: (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                        "wait" -> settle(rest.toLongOrNull() ?: 1000)
                        "quit" -> return
                        else -> println("commands: show, tap <id|text>, type <id> <text>, back, wait <ms>, quit")
                    }
                } catch (e: Exception) {
                    println("! ${e.javaClass.simpleName}: ${e.message}")
                }
                settle(300)
                show(controller.get())
            }
        }
    }

    /** Lets background threads (network, coroutines) answer and runs what they post to the main thread. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun find(activity: Activity, key: String): View? {
        for (root in roots(activity).reversed()) {
            val views = visible(root)
            views.firstOrNull { idName(it) == key }?.let { return it }
            views.firstOrNull { (it as? TextView)?.text?.toString()?.equals(key, true) == true }?.let { return clickable(it) }
            views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, true) == true }?.let { return clickable(it) }
        }
        return null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun visible(view: View): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = mutableListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += visible(view.getChildAt(i))
        return out
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun show(activity: Activity) {
        println("=== screen ${++shot}: ${activity.javaClass.simpleName}")
        for (root in roots(activity)) {
            if (root !== activity.window.decorView) println("--- dialog")
            print(root, 0)
            png(root)
        }
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = idName(view)
        val text = when (view) {
            is EditText -> "[${view.text}]" + (view.hint?.let { " hint=\"$it\"" } ?: "")
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
            else -> null
        }
        val checked = (view as? CompoundButton)?.let { if (it.isChecked) " (checked)" else "" } ?: ""
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                (text?.let { " $it" } ?: "") + checked + (if (!view.isEnabled) " (disabled)" else ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    private fun png(root: View) {
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); root.draw(this) }
        val file = File(screens, "screen-$shot.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(picture: ${file.path})")
    }
}
