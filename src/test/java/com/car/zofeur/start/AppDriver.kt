package com.car.zofeur.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.car.zofeur.MyFirebaseMessagingService
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.io.FileOutputStream

/**
 * The start command's device and finger (README "Start the app"): runs the launcher activity under
 * Robolectric and carries out one command line at a time, as the person and the phone would:
 *   show | tap <id or text>[#N] | type <id>[#N] <text> | swipe <id>[#N] [up] | back | wait <ms>
 *   location <lat> <lng> | allow | deny | push key=value ... (or a JSON object) | open <N> | camera | gallery | network off|on
 *   layout (each view's place and size, then the top window's [faults])
 * After each command it prints what the app showed: the screen's views (ids, texts), the windows over it
 * (dialogs, popup lists), toasts, permission requests, notifications and the intents sent to other apps.
 * PNGs are written only when [screens] is set (the start command sets it).
 */
class AppDriver private constructor(private var controller: ActivityController<out Activity>) {
    companion object {
        /** The folder for the screens' PNGs; none when null. */
        var screens: File? = null

        /** Starts the stand-ins, gives the app its messaging token, sets up the launcher activity and settles. */
        fun launch(): AppDriver {
            StandIns.start()
            val app = RuntimeEnvironment.getApplication()
            // The manifest's Firebase start-up provider, which Android creates with the process.
            try {
                if (com.google.firebase.FirebaseApp.getApps(app).isEmpty())
                    Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
            } catch (e: Exception) {
                println("! firebase: ${e.javaClass.simpleName}: ${e.message}")
            }
            // date and time set automatically by the network, as a phone ships
            android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
            android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME_ZONE, 1)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            val driver = AppDriver(Robolectric.buildActivity(type, launch).setup().windowFocusChanged(true))
            try {
                driver.messaging.onNewToken("host-fcm-token-" + app.packageName)
            } catch (e: Exception) {
                driver.say("! messaging token: ${e.javaClass.simpleName}: ${e.message}")
            }
            driver.settle(500)
            return driver
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val out = StringBuilder()
    private var shot = 0
    private var fix: Location? = null
    private var permissions: Any? = null
    private var pending: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
    /** The app sent the person to its settings page, where location can be allowed "all the time". */
    private var settingsPage: String? = null
    private val denied = mutableMapOf<String, Int>()
    private var toasts = 0
    private val notes = mutableSetOf<Notification>()
    /** The last photo request the app sent to the camera or the gallery, not yet answered. */
    private var picture: Intent? = null
    private var pictures = 0
    /** The network while the data connection is off. */
    private var offline: android.net.NetworkInfo? = null
    private val messaging by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }
    /** The app's services the system runs: started ones are created once, then given each start command. */
    private val services = mutableMapOf<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
    private var starts = 0
    private var requests = 0
    private var events = 0
    private var chats = 0
    private val channels = mutableSetOf<String>()
    private var alarms = ""
    private val activity get() = controller.get()

    private fun say(text: String) { out.append(text).append('\n') }

    /** Runs one start-command line; returns all it printed, the screen text after it included. */
    fun run(line: String): String {
        val word = line.trim().substringBefore(' ')
        val rest = line.trim().substringAfter(' ', "").trim()
        try {
            when (word) {
                "show", "" -> {}
                "tap" -> tap(rest)
                "type" -> find(rest.substringBefore(' ')).let { it as? EditText ?: (it as? TextInputLayout)?.editText }
                    ?.let { it.requestFocus(); it.setText(rest.substringAfter(' ', "")) } ?: say("no field '${rest.substringBefore(' ')}'")
                "swipe" -> rest.removeSuffix(" up").let { id -> find(id)?.let { if (id != rest) swipeUp(it) else swipe(it) } ?: say("no view '$id'") }
                "back" -> back()
                "wait" -> settle(rest.toLongOrNull() ?: 1000)
                "location" -> rest.split(' ').filter { it.isNotEmpty() }.let { locate(it[0].toDouble(), it[1].toDouble()) }
                "allow", "deny" -> answer(word == "allow")
                "push" -> push(rest)
                "open" -> open(rest.toInt())
                "camera", "gallery" -> photo(word == "camera")
                "network" -> network(rest == "on")
                "layout" -> layout()
                else -> say("commands: show, tap <id|text>[#N], type <id>[#N] <text>, swipe <id>[#N] [up], back, wait <ms>, " +
                    "location <lat> <lng>, allow, deny, push key=value ..., open <N>, camera, gallery, network off|on, layout, quit")
            }
        } catch (e: Exception) {
            say("! ${e.javaClass.simpleName}: ${e.message}")
        }
        settle(300)
        heard()
        show()
        return out.toString().also { out.setLength(0) }
    }

    /** Lets background threads (network, coroutines) answer; the main looper's clock goes on with real time. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var given = System.currentTimeMillis()
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            if (System.currentTimeMillis() - given >= 1000) { giveFix(); given = System.currentTimeMillis() }
            runServices()
            // the system's alarm service: an alarm the app set goes off when the device's clock reaches it
            shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).let { system ->
                system.scheduledAlarms.filter { it.triggerAtTime <= System.currentTimeMillis() }.forEach { say("alarm goes off"); system.fireAlarm(it) } }
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    /** The system's side of startService/startForegroundService and stopService for this app's services. */
    private fun runServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: continue
            try {
                @Suppress("UNCHECKED_CAST")
                services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<android.app.Service>, intent).create() }
                    .withIntent(intent).startCommand(0, ++starts)
            } catch (e: Exception) {
                say("! service ${intent.component?.shortClassName}: ${e.javaClass.simpleName}: ${e.message}")
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            services.remove(intent.component?.className)?.destroy()
        }
    }

    // ---- the device

    /** The device's fix: GPS and network providers on, the fix given to LocationManager now and each second. */
    private fun locate(lat: Double, lng: Double) {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 5f }
        giveFix()
        say("location $lat, $lng")
    }

    /** The phone's data connection: off, no active network (the app's requests fail), the network callbacks told; on, back as it was. */
    private fun network(on: Boolean) {
        val manager = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        if (!on && offline == null) offline = app.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        val info = offline ?: return say("network on")
        val net = org.robolectric.shadows.ShadowNetwork.newInstance(info.type)
        manager.setActiveNetworkInfo(if (on) info else null)
        StandIns.backend.offline = !on
        if (on) offline = null
        for (callback in manager.networkCallbacks) if (on) callback.onAvailable(net) else callback.onLost(net)
        say("network " + if (on) "on" else "off")
    }

    private fun giveFix() {
        val here = fix ?: return
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.simulateLocation(Location(here).apply {
                this.provider = provider; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    /** The system's permission dialog: grant or not, then the result to the activity, as the system hands it on. */
    private fun answer(allow: Boolean) {
        if (pending == null && settingsPage != null) return settings(allow)
        val request = pending ?: return say("no permission request")
        pending = null
        val granted = request.requestedPermissions.map { allow || app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else for (p in request.requestedPermissions) rationale(p)
        // The system's dialog is an activity over the app's: the app is paused under it, gets the result, then resumes.
        controller.pause()
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false) // cleared as the system's dispatch does
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            granted.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        controller.resume()
    }

    /** The app's settings page: the person allows location all the time (or not) and comes back to the app. */
    private fun settings(allow: Boolean) {
        val page = settingsPage
        settingsPage = null
        if (allow) when (page) {
            android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM -> org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
            android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
                shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
            else -> shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        controller.pause()
        controller.resume()
    }

    /** After a first refusal the system lets the app explain; after a second it asks no more ("don't ask again"). */
    private fun rationale(permission: String) {
        val n = (denied[permission] ?: 0) + 1
        denied[permission] = n
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, n == 1)
    }

    /** A data message from FCM, handed to the messaging service on a worker thread as FCM does. */
    private fun push(rest: String) {
        val data = LinkedHashMap<String, String>()
        if (rest.startsWith("{")) {
            for ((k, v) in JsonParser.parseString(rest).asJsonObject.entrySet()) data[k] = if (v.isJsonPrimitive) v.asString else v.toString()
        } else {
            var key: String? = null
            for (part in rest.split(' ').filter { it.isNotEmpty() }) {
                if ('=' in part) { key = part.substringBefore('='); data[key] = part.substringAfter('=') }
                else if (key != null) data[key] = data[key] + " " + part
            }
        }
        val message = RemoteMessage.Builder("host@fcm.googleapis.com").setData(data).build()
        val worker = Thread { messaging.onMessageReceived(message) }.apply { start() }
        val end = System.currentTimeMillis() + 10000
        while (worker.isAlive && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); worker.join(50) }
        say("push $data")
    }

    /** A tap on notification N: its content intent sent, and the started activity given to the app. */
    private fun open(n: Int) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).activeNotifications.getOrNull(n - 1) ?: return say("no notification $n")
        val note = posted.notification
        note.contentIntent?.send() ?: return say("notification $n has no content intent")
        if (note.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity ?: return
        deliver(intent)
    }

    /** An activity intent of this app: to the running activity when it is on top and may take it, else a new one. */
    private fun deliver(intent: Intent) {
        if (intent.component?.className == activity.javaClass.name && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            say("intent to ${activity.javaClass.simpleName} (onNewIntent)")
            controller.newIntent(intent)
        } else {
            say("intent starts ${intent.component?.shortClassName}")
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().windowFocusChanged(true)
        }
    }

    /**
     * The camera or gallery app answering the app's last photo request: the camera writes a small JPEG to
     * the request's EXTRA_OUTPUT uri, the gallery hands back a content uri of one (its provider,
     * [GalleryStandIn]); RESULT_OK goes back to the requesting activity as the system returns it.
     */
    private fun photo(camera: Boolean) {
        val request = picture?.takeIf { (it.action == MediaStore.ACTION_IMAGE_CAPTURE) == camera }
            ?: return say("no ${if (camera) "camera" else "gallery"} request")
        picture = null
        val jpeg = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val result = if (camera) {
            @Suppress("DEPRECATION")
            val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: return say("camera request has no EXTRA_OUTPUT")
            app.contentResolver.openOutputStream(output)!!.use { it.write(jpeg) }
            say("camera: ${jpeg.size} bytes JPEG to $output")
            null
        } else {
            if (pictures == 0) Robolectric.setupContentProvider(GalleryStandIn::class.java, GalleryStandIn.AUTHORITY)
            val uri = Uri.parse("content://${GalleryStandIn.AUTHORITY}/images/${++pictures}")
            shadowOf(app.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(jpeg))
            say("gallery: ${jpeg.size} bytes JPEG at $uri")
            Intent().setData(uri)
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** What the stand-ins got since the last command: backend requests (repeats counted), Pusher channel events and what the chat service kept. */
    private fun heard() {
        val got = StandIns.backend.requests.toList().let { it.subList(requests, it.size).also { n -> requests += n.size } }
        if (got.isNotEmpty()) say("backend: " + got.groupingBy { it }.eachCount().entries.joinToString { (r, n) -> if (n > 1) "$r x$n" else r })
        val sent = StandIns.backend.pusher.events.toList().let { it.subList(events, it.size).also { n -> events += n.size } }
        val now = StandIns.backend.pusher.clients.flatMap { it.channels }.toSet()
        for (c in now - channels) say("pusher: subscribed $c")
        channels += now
        for ((e, n) in sent.groupingBy { "${it.get("event")?.asString} on ${it.get("channel")?.asString}" }.eachCount()) say("pusher: $e" + if (n > 1) " x$n" else "")
        // the alarms the app has set with the system (one goes off when its time comes)
        val set = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.joinToString {
            java.text.SimpleDateFormat("dd MMM HH:mm:ss").format(it.triggerAtTime) + " " + it.operation?.let { p -> shadowOf(p).savedIntent.component?.shortClassName } }
        if (set != alarms) say("alarms: " + set.ifEmpty { "none" }).also { alarms = set }
        for (c in StandIns.backend.chatLog().toList().let { it.subList(chats, it.size).also { n -> chats += n.size } }) say("chat: $c")
    }

    // ---- the finger

    private fun back() {
        val top = windows().lastOrNull()
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView === top }
        if (dialog != null) dialog.onBackPressed()
        else if (top != null) top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            .also { top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK)) }
        else (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }

    private fun tap(key: String) {
        val view = find(key) ?: return say("no view '$key'")
        if (!view.isEnabled) return say("disabled")
        val words = key.substringBefore('#')
        val text = (view as? TextView)?.text
        if (text is Spanned) {
            val at = text.toString().indexOf(words, ignoreCase = true)
            val span = if (at < 0) null else text.getSpans(at, at + words.length, ClickableSpan::class.java).firstOrNull()
            if (span != null) return span.onClick(view)
        }
        // A row of a list (popup lists, spinners, menus) is touched through its list, which runs the item click.
        val list = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it is AbsListView }
        if (list != null && generateSequence(view) { it.parent as? View }.takeWhile { it !== list }.none { it.isClickable }) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val origin = IntArray(2).also { list.getLocationInWindow(it) }
            return touch(list, listOf(at[0] - origin[0] + view.width / 2f to at[1] - origin[1] + view.height / 2f))
        }
        val target = clickable(view)
        if (!target.isEnabled) return say("disabled")
        touch(target, listOf(target.width / 2f to target.height / 2f))
    }

    /** A finger drag across the view, left to right. */
    private fun swipe(view: View) {
        if (!view.isEnabled) return say("disabled")
        val w = view.width.toFloat()
        val y = view.height / 2f
        touch(view, (0..10).map { w * (0.05f + 0.09f * it) to y })
    }

    /** A finger drag from the view's top edge up the screen (a bottom sheet pulled open), given to the window as a finger's touches are. */
    private fun swipeUp(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + 8f
        touch(view.rootView, (0..10).map { x to y * (1f - 0.09f * it) })
    }

    /** DOWN at the first point, MOVE through the others, UP at the last, each 20 ms apart. */
    private fun touch(view: View, points: List<Pair<Float, Float>>) {
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, y, 0).also { it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        }
        val (x, y) = points.last()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * points.size, MotionEvent.ACTION_UP, x, y, 0).also { it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
    }

    /** The activity's window, then the windows over it (dialogs, popup lists, menus) as they were added. */
    private fun windows(): List<View> =
        (Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)).views.filter {
            it.isAttachedToWindow && it.visibility == View.VISIBLE &&
                (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }

    private fun roots(): List<View> = listOf(activity.window.decorView) + windows()

    /** By id, whole text or part of a text, the top window first; `key#N` picks the N-th match there. */
    private fun find(key: String): View? {
        val name = key.substringBeforeLast('#').takeIf { key.substringAfterLast('#', "").toIntOrNull() != null } ?: key
        val n = if (name == key) 1 else key.substringAfterLast('#').toInt()
        for (root in roots().reversed()) {
            val views = visible(root)
            for (match in listOf<(View) -> Boolean>(
                { idName(it) == name },
                { (it as? TextView)?.text?.toString()?.equals(name, true) == true },
                { (it as? TextView)?.text?.toString()?.contains(name, true) == true })) {
                val found = views.filter(match)
                if (found.isNotEmpty()) return found.getOrNull(n - 1)
            }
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
        if (view.id == View.NO_ID || view.id == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    // ---- what the phone shows

    private fun show() {
        val a = activity
        val request = shadowOf(a).lastRequestedPermission
        if (request != null && request !== permissions) {
            permissions = request
            val never = request.requestedPermissions.filter { (denied[it] ?: 0) >= 2 && a.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            if (never.size == request.requestedPermissions.size) {
                say("permission request ${request.requestedPermissions.joinToString()}: refused by the system (denied twice)")
                ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false)
                a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(never.size) { PackageManager.PERMISSION_DENIED })
                settle(300)
            } else {
                pending = request
                say("permission request: ${request.requestedPermissions.joinToString()} (allow | deny)")
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) deliver(intent)
            else if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") continue // the system's dialog: the request is printed above
            else say("intent out: action=${intent.action} data=${intent.data} package=${intent.`package` ?: intent.component?.packageName}" +
                (intent.extras?.keySet()?.takeIf { it.isNotEmpty() }?.let { " extras=$it" } ?: "") +
                when (intent.action) {
                    MediaStore.ACTION_IMAGE_CAPTURE -> " (camera)".also { picture = intent }
                    Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK -> " (gallery)".also { picture = intent }
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS -> " (app settings: allow | deny location all the time)".also { settingsPage = intent.action }
                    android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM -> " (alarms settings: allow | deny exact alarms)".also { settingsPage = intent.action }
                    android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> " (system dialog: allow | deny running in the background)".also { settingsPage = intent.action }
                    else -> ""
                })
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            say("toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.forEachIndexed { i, posted ->
            val e = posted.notification.extras
            if (notes.add(posted.notification))
                say("notification ${i + 1}: \"${e.getCharSequence(Notification.EXTRA_TITLE)}\" \"${e.getCharSequence(Notification.EXTRA_TEXT)}\" (open ${i + 1})")
        }
        say("=== screen ${++shot}: ${activity.javaClass.simpleName}")
        var m = 0
        for (root in roots()) {
            if (root !== activity.window.decorView) {
                m++
                say("--- " + if ((root.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION) "dialog" else "popup")
            }
            print(root, 0)
            png(root, if (m == 0) "screen-$shot.png" else "screen-$shot-dialog-$m.png")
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
            say("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                (text?.let { " $it" } ?: "") + checked + (if (!view.isEnabled) " (disabled)" else ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    /** Draws the screen as the phone does each frame (a drawer slides open only while drawn); the PNG only with [screens]. */
    private fun png(root: View, name: String) {
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); root.draw(this) }
        val folder = screens ?: return
        val file = File(folder.apply { mkdirs() }, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("(picture: ${file.path})")
    }

    // ---- the layout as the phone's screen holds it

    /** Each visible view's place and size in its window, then the top window's [faults]. */
    private fun layout() {
        fun place(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            say("  ".repeat(depth) + view.javaClass.simpleName + (idName(view)?.let { " #$it" } ?: "") +
                ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: "") + " @${at[0]},${at[1]} ${view.width}x${view.height}")
            if (view is ViewGroup) for (i in 0 until view.childCount) place(view.getChildAt(i), depth + 1)
        }
        for (root in roots()) { say("--- window ${root.width}x${root.height}"); place(root, 0) }
        faults().forEach { say("fault: $it") }
    }

    /**
     * The top window's controls (clickable views, fields) and words that a person can't use there: 0 px, cut by
     * the window or by a parent that does not scroll, drawn over by a later view, reached by no touch at their
     * centre, or written in the colour of what lies behind them. With a drawer open, the drawer alone.
     */
    fun faults(): List<String> {
        val root = roots().last()
        val drawer = generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>().firstOrNull()
            ?.let { d -> (0 until d.childCount).map(d::getChildAt).firstOrNull { (it.layoutParams as androidx.drawerlayout.widget.DrawerLayout.LayoutParams).gravity != 0 && d.isDrawerVisible(it) } }
        val drawn = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            drawn += v
            if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.forEach(::walk)
        }
        walk(drawer ?: root)
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun within(v: View, a: View) = generateSequence(v) { it.parent as? View }.any { it === a }
        fun name(v: View) = (idName(v)?.let { "#$it" } ?: v.javaClass.simpleName) + ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: "")
        fun paints(v: View) = v.background.let { it != null && it.isVisible && it.alpha > 0 && (it !is android.graphics.drawable.ColorDrawable || Color.alpha(it.color) > 0) } ||
            (v is TextView && !v.text.isNullOrBlank()) || (v is android.widget.ImageView && v.drawable != null)
        fun scrolls(v: View) = v is android.widget.ScrollView || v is androidx.core.widget.NestedScrollView || v is android.widget.HorizontalScrollView ||
            v is AbsListView || v is androidx.recyclerview.widget.RecyclerView || v is androidx.viewpager.widget.ViewPager ||
            (v.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior is com.google.android.material.bottomsheet.BottomSheetBehavior<*>
        fun takes(v: View) = v.isClickable || v.isLongClickable || v is android.widget.Toolbar || v is androidx.appcompat.widget.Toolbar || scrolls(v)
        /** The view a finger's touch at (x, y) goes to, as ViewGroup dispatches it: the top child that takes it, else the group. */
        fun hit(v: View, x: Int, y: Int): View? {
            if (v.visibility != View.VISIBLE || !rect(v).contains(x, y)) return null
            if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.reversed().forEach { c -> hit(c, x, y)?.let { return it } }
            return v.takeIf { takes(it) }
        }
        fun fill(d: android.graphics.drawable.Drawable?): Int? = when (d) {
            is android.graphics.drawable.ColorDrawable -> d.color
            is android.graphics.drawable.GradientDrawable -> d.color?.defaultColor
            is com.google.android.material.shape.MaterialShapeDrawable -> d.fillColor?.defaultColor
            is android.graphics.drawable.DrawableWrapper -> fill(d.drawable)
            is android.graphics.drawable.LayerDrawable -> (0 until d.numberOfLayers).firstNotNullOfOrNull { fill(d.getDrawable(it)) }
            is android.graphics.drawable.DrawableContainer -> d.current.takeIf { it !== d }?.let(::fill)
            else -> null
        }?.takeIf { Color.alpha(it) > 0 }
        fun behind(v: View): Int = generateSequence(v) { it.parent as? View }.firstNotNullOfOrNull { fill(it.background) } ?: Color.WHITE
        fun luminance(c: Int) = 0.2126 * Color.red(c) + 0.7152 * Color.green(c) + 0.0722 * Color.blue(c)
        val out = mutableListOf<String>()
        for ((i, v) in drawn.withIndex()) {
            val control = v.isClickable || v is EditText
            if (!control && (v !is TextView || v.text.isNullOrBlank()) || idName(v) == "touch_outside") continue // a sheet dialog's outside, under its sheet
            if (v.width <= 0 || v.height <= 0) { out += "${name(v)}: 0 px (${v.width}x${v.height})"; continue }
            val r = rect(v)
            val seen = android.graphics.Rect()
            val scroller = generateSequence(v.parent as? View) { it.parent as? View }.firstOrNull(::scrolls)
            if (!v.getGlobalVisibleRect(seen)) { if (scroller == null) out += "${name(v)}: hidden by its parent ${r.toShortString()}"; continue }
            if (scroller == null && (seen.width() < r.width() * 9 / 10 || seen.height() < r.height() * 9 / 10 || !android.graphics.Rect(0, 0, root.width, root.height).contains(r)))
                out += "${name(v)}: cut off at ${r.toShortString()}, shows ${seen.toShortString()} of the ${root.width}x${root.height} window"
            val x = seen.centerX(); val y = seen.centerY()
            drawn.drop(i + 1).firstOrNull { !within(it, v) && paints(it) && rect(it).contains(x, y) }?.let { out += "${name(v)}: drawn over by ${name(it)}" }
            if (control) hit(drawer ?: root, x, y).let { if (it == null || !within(it, v)) out += "${name(v)}: a touch at its centre goes to ${it?.let(::name) ?: "nothing"}" }
            if (v is TextView && !v.text.isNullOrBlank() && Math.abs(luminance(v.currentTextColor) - luminance(behind(v))) < 40)
                out += "${name(v)}: words in the colour of what lies behind them"
        }
        return out
    }
}
