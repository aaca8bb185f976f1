// Stand-in of the chat SDK's connection (own code, not the vendor's): HTTP calls to the backend stand-in's /chat/
// routes, one request thread, and a poller that hands other users' messages to the channel handlers and collections.
package com.sendbird.android.internal

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object ChatClient {
    @Volatile var appId: String? = null
    @Volatile var user: User? = null
    @Volatile private var sessionKey: String? = null
    @Volatile private var lastEventId = 0L
    private var poller: ScheduledFuture<*>? = null
    private val requests = Executors.newSingleThreadExecutor { Thread(it, "chat-request").apply { isDaemon = true } }
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "chat-poll").apply { isDaemon = true } }
    val channelHandlers = ConcurrentHashMap<String, GroupChannelHandler>()
    val collections = CopyOnWriteArrayList<MessageCollection>()
    val channelCollections = CopyOnWriteArrayList<com.sendbird.android.collection.GroupChannelCollection>()

    private fun host(): String = (System.getProperty("backend.host") ?: "http://127.0.0.1:8089").trimEnd('/')

    fun query(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    /** One call to the chat service; its error replies become SendbirdException with the service's code. */
    fun call(method: String, path: String, body: JsonObject?): JsonObject {
        val connection = try {
            URI.create(host() + "/" + path).toURL().openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw SendbirdException("Connection failed: $e", 800120)
        }
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Content-Type", "application/json")
            sessionKey?.let { connection.setRequestProperty("Session-Key", it) }
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val ok = connection.responseCode < 400
            val text = (if (ok) connection.inputStream else connection.errorStream).use { String(it.readBytes()) }
            val json = JsonParser.parseString(text).asJsonObject
            if (!ok) throw SendbirdException(json.get("message")?.asString, json.get("code")?.asInt ?: 800220)
            return json
        } catch (e: SendbirdException) {
            throw e
        } catch (e: Exception) {
            throw SendbirdException("Request failed: $e", 800220)
        } finally {
            connection.disconnect()
        }
    }

    /** Keeps a file (profile image) on the chat service and gives its URL. */
    fun upload(file: File): String {
        val body = JsonObject()
        body.addProperty("file_name", file.name)
        body.addProperty("file_data", Base64.getEncoder().encodeToString(file.readBytes()))
        return call("POST", "chat/upload", body).get("url").asString
    }

    /** Runs work on the request thread and hands its result or error to done on the app's main thread. */
    fun <T> request(work: () -> T, done: (T?, SendbirdException?) -> Unit) {
        requests.execute {
            val result = try {
                work()
            } catch (e: SendbirdException) {
                deliver { done(null, e) }
                return@execute
            } catch (e: RuntimeException) {
                deliver { done(null, SendbirdException(e.toString(), 800220)) }
                return@execute
            }
            deliver { done(result, null) }
        }
    }

    /** Callbacks run on the main looper, as the SDK's do; without Android (plain JVM) they run at once. */
    fun deliver(block: () -> Unit) {
        val main = try { android.os.Looper.getMainLooper() } catch (e: Throwable) { null }
        if (main != null) android.os.Handler(main).post(block) else block()
    }

    /** Keeps the session the chat service gave and starts polling for events. */
    fun open(reply: JsonObject): User {
        close()
        sessionKey = reply.get("session_key").asString
        val me = User(reply)
        user = me
        lastEventId = call("GET", "chat/events?after=" + Long.MAX_VALUE, null).get("last_id").asLong
        poller = timer.scheduleWithFixedDelay({ poll() }, 200, 200, TimeUnit.MILLISECONDS)
        return me
    }

    fun close() {
        poller?.cancel(false)
        poller = null
        sessionKey = null
        user = null
    }

    private fun poll() {
        val events = try { call("GET", "chat/events?after=$lastEventId", null) } catch (e: SendbirdException) { return }
        val me = user?.userId
        val channels = HashMap<String, GroupChannel>()
        for (element in events.getAsJsonArray("messages")) {
            val message = BaseMessage.from(element.asJsonObject)
            lastEventId = maxOf(lastEventId, message.messageId)
            val channel = channels.getOrPut(message.channelUrl) {
                try {
                    GroupChannel(call("GET", "chat/channel?channel_url=" + query(message.channelUrl), null))
                } catch (e: SendbirdException) {
                    return
                }
            }
            if (message.sender?.userId != me) {
                for (handler in channelHandlers.values) deliver { handler.onMessageReceived(channel, message) }
            }
            for (collection in collections) collection.received(channel, message)
        }
        for (channel in channels.values) for (collection in channelCollections) collection.changed(channel)
    }
}
