// Stand-in for Twilio Programmable Chat's ChatClient (the SDK is not served): a session of the backend stand-in's chat
// service (routes under /chat/ of -Dbackend.host; the token is the session that driver/get-twilio-token issued). It polls
// the service for new messages and hands them to the listeners of the channels this client holds, on the main thread.
package com.twilio.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

public class ChatClient {
    public enum SynchronizationStatus { STARTED, CHANNELS_COMPLETED, COMPLETED, FAILED }

    private final String token;
    private String identity;
    private long lastEvent;
    private final Channels channels = new Channels(this);
    private final Map<String, Channel> held = new ConcurrentHashMap<>();
    private final ScheduledExecutorService work = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "twilio-chat");
        t.setDaemon(true);
        return t;
    });

    private ChatClient(String token) { this.token = token; }

    /** Opens the session the token names; the client is handed over once it knows its identity. */
    public static void create(Context context, String token, CallbackListener<ChatClient> listener) {
        ChatClient client = new ChatClient(token);
        client.request("POST", "chat/user", new JsonObject(), r -> {
            client.identity = r.get("user_id").getAsString();
            client.lastEvent = client.call("GET", "chat/events?after=" + Long.MAX_VALUE, null).get("last_id").getAsLong();
            client.work.scheduleWithFixedDelay(client::poll, 500, 500, TimeUnit.MILLISECONDS);
            return client;
        }, listener::onSuccess, listener::onError);
    }

    public String getMyIdentity() { return identity; }

    public Channels getChannels() { return channels; }

    public void shutdown() { work.shutdownNow(); }

    Channel channel(String sid) { return held.computeIfAbsent(sid, s -> new Channel(this, s)); }

    void forget(String sid) { held.remove(sid); }

    private void poll() {
        try {
            JsonObject r = call("GET", "chat/events?after=" + lastEvent, null);
            for (JsonElement e : r.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                lastEvent = Math.max(lastEvent, m.get("message_id").getAsLong());
                Channel c = held.get(m.get("channel_url").getAsString());
                if (c == null) continue;
                Message message = new Message(c, m);
                onMain(() -> { for (ChannelListener l : c.listeners) l.onMessageAdded(message); });
            }
        } catch (Failure ignored) {
        }
    }

    /** On the app's main thread when there is one (outside Android, at once). */
    static void onMain(Runnable r) {
        Looper main;
        try { main = Looper.getMainLooper(); } catch (Throwable e) { main = null; }
        if (main != null) new Handler(main).post(r); else r.run();
    }

    static String encode(String value) { return URLEncoder.encode(value, StandardCharsets.UTF_8); }

    /** Runs one call off the main thread and hands its result, or the error, to the main thread. */
    <T> void request(String method, String path, JsonObject body, Function<JsonObject, T> read, Consumer<T> done, Consumer<ErrorInfo> failed) {
        work.execute(() -> {
            try {
                T result = read.apply(call(method, path, body));
                onMain(() -> done.accept(result));
            } catch (Failure f) {
                onMain(() -> failed.accept(f.info));
            }
        });
    }

    private static final class Failure extends RuntimeException {
        final ErrorInfo info;
        Failure(ErrorInfo info) { super(info.getMessage(), null, false, false); this.info = info; }
    }

    /** The service's codes as the chat SDK gives them: a missing channel is 50300, anything else 50000 or its own. */
    private JsonObject call(String method, String path, JsonObject body) {
        String host = System.getProperty("backend.host", "http://127.0.0.1:8089").replaceAll("/+$", "");
        try {
            HttpURLConnection c = (HttpURLConnection) URI.create(host + "/" + path).toURL().openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Session-Key", token);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            }
            boolean ok = c.getResponseCode() < 400;
            String text;
            try (InputStream in = ok ? c.getInputStream() : c.getErrorStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (ok) return json;
            int code = json.has("code") ? json.get("code").getAsInt() : 50000;
            throw new Failure(new ErrorInfo(code == 400201 ? 50300 : code, json.has("message") ? json.get("message").getAsString() : text));
        } catch (Failure f) {
            throw f;
        } catch (Exception e) {
            throw new Failure(new ErrorInfo(50000, e.toString()));
        }
    }
}
