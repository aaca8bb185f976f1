package com.twilio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.zofeur.start.StandIns;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Twilio chat stand-in against the backend stand-in: the driver's client (token from
 * driver/get-twilio-token) gets or creates the support channel, adds the support identity and
 * sends; the support side reads the message and answers; the answer reaches the channel listener.
 */
public class TwilioChatStandInTest {
    @BeforeClass
    public static void standIns() { StandIns.start(); }

    private static JsonObject http(String method, String path, String auth, String session, JsonObject body) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(System.getProperty("backend.host") + "/" + path))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
        if (auth != null) r.header("Authorization", "Bearer " + auth);
        if (session != null) r.header("Session-Key", session);
        return JsonParser.parseString(HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static <T> T await(ArrayBlockingQueue<T> q) throws InterruptedException {
        T t = q.poll(10, TimeUnit.SECONDS);
        if (t == null) throw new AssertionError("no callback");
        return t;
    }

    @Test
    public void supportMessageRoundTrip() throws Exception {
        JsonObject phone = new JsonObject();
        phone.addProperty("code", "971");
        phone.addProperty("phone", "500000001");
        http("POST", "api/v1/driver/sendcode", null, null, phone);
        phone.addProperty("otp", StandIns.backend.codeFor("971500000001"));
        String bearer = http("POST", "api/v1/driver/verifycode", null, null, phone).getAsJsonObject("data").get("token").getAsString();
        JsonObject config = http("POST", "api/v1/driver/get-twilio-token", bearer, null, new JsonObject()).getAsJsonObject("data");
        String supportChannel = config.get("support_channel_name").getAsString();

        ArrayBlockingQueue<Object> got = new ArrayBlockingQueue<>(10);
        ChatClient.create(null, config.get("token").getAsString(), new CallbackListener<ChatClient>() {
            @Override public void onSuccess(ChatClient result) { got.add(result); }
            @Override public void onError(ErrorInfo errorInfo) { got.add(errorInfo); }
        });
        ChatClient client = (ChatClient) await(got);
        assertEquals(config.get("identity").getAsString(), client.getMyIdentity());

        // The harmless mistake: the support channel is asked for before it exists; the service
        // answers 50300, the code the app checks before it builds the channel.
        client.getChannels().getChannel(supportChannel, new CallbackListener<Channel>() {
            @Override public void onSuccess(Channel result) { got.add(result); }
            @Override public void onError(ErrorInfo errorInfo) { got.add(errorInfo); }
        });
        assertEquals(50300, ((ErrorInfo) await(got)).getCode());
        client.getChannels().channelBuilder().withUniqueName(supportChannel).withType(Channel.ChannelType.PRIVATE).build(new CallbackListener<Channel>() {
            @Override public void onSuccess(Channel result) { got.add(result); }
        });
        Channel channel = (Channel) await(got);
        assertEquals(client.getMyIdentity(), channel.getCreatedBy());
        StatusListener status = new StatusListener() {
            @Override public void onSuccess() { got.add("ok"); }
            @Override public void onError(ErrorInfo errorInfo) { got.add(errorInfo); }
        };
        channel.join(status);
        assertEquals("ok", await(got));
        channel.getMembers().addByIdentity(config.get("support_identity").getAsString(), status);
        assertEquals("ok", await(got));
        ArrayBlockingQueue<Message> added = new ArrayBlockingQueue<>(10);
        channel.addListener(new ChannelListener() {
            @Override public void onMessageAdded(Message message) { added.add(message); }
        });
        channel.getMessages().sendMessage(Message.options().withBody("Hello support"), new CallbackListener<Message>() {
            @Override public void onSuccess(Message result) { got.add(result); }
        });
        assertEquals("Hello support", ((Message) await(got)).getMessageBody());

        // The support side reads the message and answers on the chat service.
        JsonObject connect = new JsonObject();
        connect.addProperty("app_id", "local-chat-app");
        connect.addProperty("user_id", config.get("support_identity").getAsString());
        String support = http("POST", "chat/connect", null, null, connect).get("session_key").getAsString();
        JsonArray seen = http("GET", "chat/messages?channel_url=" + supportChannel, null, support, null).getAsJsonArray("messages");
        assertEquals("Hello support", seen.get(seen.size() - 1).getAsJsonObject().get("message").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("channel_url", supportChannel);
        reply.addProperty("message", "How can we help?");
        http("POST", "chat/messages", null, support, reply);

        Message first = await(added), second = first.getMessageBody().equals("How can we help?") ? first : await(added);
        assertEquals("support", second.getAuthor());
        ArrayBlockingQueue<List<Message>> pages = new ArrayBlockingQueue<>(1);
        channel.getMessages().getLastMessages(20, new CallbackListener<List<Message>>() {
            @Override public void onSuccess(List<Message> result) { pages.add(result); }
        });
        List<Message> last = await(pages);
        assertEquals(2, last.size());
        assertTrue(last.get(0).getMessageIndex() < last.get(1).getMessageIndex());
        client.shutdown();
    }
}
