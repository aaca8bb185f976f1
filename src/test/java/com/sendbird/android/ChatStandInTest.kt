package com.sendbird.android

import com.car.zofeur.start.StandIns
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test

/**
 * The chat SDK stand-in against the backend stand-in's chat service: what one user sends on a
 * channel reaches another user through the SDK's handlers (the channel handler and the message
 * collection), and the other user's history holds it.
 */
class ChatStandInTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private fun <T> await(queue: ArrayBlockingQueue<T>): T = queue.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no callback")

    /** A second chat client (the other party's app), straight over HTTP. */
    private fun http(method: String, path: String, session: String?, body: JsonObject?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(System.getProperty("backend.host") + "/" + path))
            .header("Content-Type", "application/json")
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body.toString()))
        if (session != null) request.header("Session-Key", session)
        val response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(response.body()).asJsonObject
    }

    private fun connect(userId: String) {
        val connected = ArrayBlockingQueue<Any>(1)
        SendbirdChat.connect(userId) { user, e -> connected.add(user ?: e!!) }
        assertEquals(userId, (await(connected) as com.sendbird.android.user.User).userId)
    }

    @Test
    fun messageSentByOneUserReachesAnotherThroughTheHandlers() {
        val init = ArrayBlockingQueue<String>(1)
        assert(SendbirdChat.init(InitParams("local-chat-app", null, true), object : com.sendbird.android.handler.InitResultHandler {
            override fun onMigrationStarted() {}
            override fun onInitFailed(e: SendbirdException) { init.add("failed") }
            override fun onInitSucceed() { init.add("ok") }
        }))
        assertEquals("ok", await(init))

        // The driver opens a channel with the customer and says hello.
        connect("driver-1")
        val created = ArrayBlockingQueue<Any>(1)
        GroupChannel.createChannel(GroupChannelCreateParams().apply {
            channelUrl = "ride-1-driver-1"
            userIds = listOf("customer-7")
        }) { channel, e -> created.add(channel ?: e!!) }
        val channel = await(created) as GroupChannel
        assertEquals(listOf("driver-1", "customer-7"), channel.members.map { it.userId })
        val sent = ArrayBlockingQueue<Any>(1)
        channel.sendUserMessage("hello from the driver") { message, e -> sent.add(message ?: e!!) }
        assertEquals("hello from the driver", (await(sent) as BaseMessage).message)

        // The customer, another client of the same chat service, reads it and answers.
        val login = JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "customer-7") }
        val session = http("POST", "chat/connect", null, login).get("session_key").asString
        val history = http("GET", "chat/messages?channel_url=ride-1-driver-1", session, null).getAsJsonArray("messages")
        assertEquals("hello from the driver", history[0].asJsonObject.get("message").asString)

        val received = ArrayBlockingQueue<BaseMessage>(1)
        SendbirdChat.addChannelHandler("test", object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) { received.add(message) }
        })
        val added = ArrayBlockingQueue<BaseMessage>(4)
        val loaded = ArrayBlockingQueue<List<BaseMessage>>(1)
        val collection = SendbirdChat.createMessageCollection(MessageCollectionCreateParams(channel, MessageListParams(), Long.MAX_VALUE).apply {
            messageCollectionHandler = object : MessageCollectionHandler {
                override fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) { added.addAll(messages) }
                override fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {}
                override fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {}
                override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {}
                override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {}
                override fun onHugeGapDetected() {}
            }
        })
        collection.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, object : MessageCollectionInitHandler {
            override fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?) {}
            override fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?) { loaded.add(apiResultList!!) }
        })
        assertEquals(listOf("hello from the driver"), await(loaded).map { it.message })

        val answer = JsonObject().apply { addProperty("channel_url", "ride-1-driver-1"); addProperty("message", "hi, I am at the gate") }
        http("POST", "chat/messages", session, answer)
        val message = await(received)
        assertEquals("hi, I am at the gate", message.message)
        assertEquals("customer-7", message.sender?.userId)
        // The collection may first get the driver's own message from the poller; the answer follows.
        assertEquals("hi, I am at the gate", generateSequence { await(added) }.first { it.sender?.userId == "customer-7" }.message)
        collection.dispose()
        SendbirdChat.removeChannelHandler("test")

        // Connected as the customer, the SDK lists the channel with the driver's message.
        val fetched = ArrayBlockingQueue<Any>(1)
        connect("customer-7")
        val read = ArrayBlockingQueue<List<BaseMessage>>(1)
        GroupChannel.getChannel("ride-1-driver-1") { c, e -> fetched.add(c ?: e!!) }
        (await(fetched) as GroupChannel).getMessagesByTimestamp(Long.MAX_VALUE, MessageListParams()) { list, _ -> read.add(list!!) }
        assertEquals(listOf("hello from the driver", "hi, I am at the gate"), await(read).map { it.message })

        // An unknown channel answers with the service's not-found code.
        val missing = ArrayBlockingQueue<SendbirdException>(1)
        GroupChannel.getChannel("no-such-channel") { c, e -> assertNull(c); missing.add(e!!) }
        assertEquals(400201, await(missing).code)
        val gone = ArrayBlockingQueue<Boolean>(1)
        SendbirdChat.disconnect { gone.add(true) }
        assertNotNull(await(gone))
        assertNull(SendbirdChat.currentUser)
    }

    /** The invented names ChatSessionManager calls (U6.n_2 and its helpers) reach the stand-in. */
    @Test
    fun sessionSetUpThroughTheAppsNames() {
        val init = ArrayBlockingQueue<String>(1)
        U6.n_2.h(W7.h("local-chat-app", null, true, U6.c_2.WARN, false, null, V6.c_2.a(V6.c_2(), 64L, null, 29)), object : com.sendbird.android.handler.InitResultHandler {
            override fun onMigrationStarted() {}
            override fun onInitFailed(e: SendbirdException) { init.add("failed") }
            override fun onInitSucceed() { init.add("ok") }
        })
        assertEquals("ok", await(init))
        assert(U6.n_2.g())

        val connected = ArrayBlockingQueue<A8.q_2>(1)
        com.bumptech.glide.c_2.u(U6.n_2.c, U6.f_2({ user, _ -> connected.add(user!!) }, "driver-9", null, "1", 0))
        assertEquals("driver-9", await(connected).b)
        val chatMain = U6.n_2.i(true).j0
        assertEquals("driver-9", chatMain.Y.i?.userId)

        val updated = ArrayBlockingQueue<String>(1)
        q7.a_2.d(chatMain.Y.f(), E7.a_2("Sam", "http://127.0.0.1/a.png", chatMain.Y.i), B2.h(14, chatMain, U6.g_2({ e -> updated.add(e?.message ?: "ok") }, 0)))
        assertEquals("ok", await(updated))
        assertEquals("Sam", SendbirdChat.currentUser?.nickname)

        val pushed = ArrayBlockingQueue<Z7.a_2>(1)
        val executor = A.g_2.r("pm_rPT", "newSingleThreadExecutor")
        com.bumptech.glide.c_2.t(executor, T7.b_2(chatMain.i0 as H1.m_2, Z7.c_2.GCM, "fcm-9", U6.h { status, _ -> pushed.add(status) }, chatMain.Y.i!!))
        executor.shutdown()
        assertEquals(Z7.a_2.SUCCESS, await(pushed))
        val login = JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "driver-9") }
        assertEquals("fcm-9", http("POST", "chat/connect", null, login).getAsJsonArray("push_tokens")[0].asString)

        val removed = ArrayBlockingQueue<String>(1)
        q7.a_2.d((chatMain.Y as o7.n_2).f(), F7.c_2(chatMain.Y.i), B2.h(16, chatMain, U6.g_2({ e -> removed.add(e?.message ?: "ok") }, 1)))
        assertEquals("ok", await(removed))
        val gone = ArrayBlockingQueue<Boolean>(1)
        U6.n_2.i(true).f(J7.j_2.NORMAL, M7.c_2({ gone.add(true) }, 1))
        assert(await(gone))
        assertNull(chatMain.Y.i)
        assertEquals(0, http("POST", "chat/connect", null, login).getAsJsonArray("push_tokens").size())
    }
}
