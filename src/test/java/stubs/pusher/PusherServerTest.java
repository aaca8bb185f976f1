package stubs.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.util.HttpAuthorizer;

import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.backend.BackendServer;

/** Two pusher-java-clients on the stand-in: private-channel auth through the backend, client events relayed, server events pushed. */
public class PusherServerTest {
    private BackendServer backend;
    private PusherServer server;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start(0);
        server = PusherServer.start(0, "local-pusher-key", "local-pusher-secret");
    }

    @After
    public void stop() {
        server.stop();
        backend.stop();
    }

    private static final class Listener implements PrivateChannelEventListener {
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();
        public void onSubscriptionSucceeded(String channel) { got.add("subscribed " + channel); }
        public void onAuthenticationFailure(String message, Exception e) { got.add("auth failed " + message); }
        public void onEvent(PusherEvent event) { got.add(event.getEventName() + " " + event.getData()); }
        public void onError(String message, Exception e) { got.add("error " + message); }
    }

    private String post(String path, String json) throws Exception {
        HttpRequest r = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.port() + "/api/v1/" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(r, HttpResponse.BodyHandlers.ofString()).body();
    }

    private Pusher client(String authUrl) throws Exception {
        post("driver/sendcode", "{\"phone\":\"500000001\",\"code\":\"971\"}");
        String otp = backend.codeFor("971500000001");
        String token = JsonParser.parseString(post("driver/verifycode", "{\"phone\":\"500000001\",\"code\":\"971\",\"otp\":\"" + otp + "\"}"))
                .getAsJsonObject().get("token").getAsString();
        PusherOptions options = new PusherOptions().setHost("127.0.0.1").setWsPort(server.port()).setUseTLS(false);
        HttpAuthorizer authorizer = new HttpAuthorizer(authUrl);
        authorizer.setHeaders(Map.of("Authorization", "Bearer " + token));
        options.setAuthorizer(authorizer);
        Pusher pusher = new Pusher("local-pusher-key", options);
        pusher.connect();
        return pusher;
    }

    @Test
    public void clientEventReachesTheOtherSubscriber() throws Exception {
        String auth = "http://127.0.0.1:" + backend.port() + "/api/v1/driver/pusher-auth";
        Listener a = new Listener(), b = new Listener();
        Pusher one = client(auth), two = client(auth);
        PrivateChannel channel = one.subscribePrivate("private-ride-1", a, "client-location");
        two.subscribePrivate("private-ride-1", b, "client-location", "server-status");
        assertEquals("subscribed private-ride-1", a.got.poll(10, TimeUnit.SECONDS));
        assertEquals("subscribed private-ride-1", b.got.poll(10, TimeUnit.SECONDS));
        channel.trigger("client-location", "{\"lat\":25.2}");
        assertEquals("client-location {\"lat\":25.2}", b.got.poll(10, TimeUnit.SECONDS));
        assertTrue(a.got.isEmpty());
        backend.pusher = server;
        backend.push("private-ride-1", "server-status", JsonParser.parseString("{\"status\":2}"));
        assertEquals("server-status {\"status\":2}", b.got.poll(10, TimeUnit.SECONDS));
        one.disconnect();
        two.disconnect();
    }

    @Test
    public void aWrongSignatureIsRefused() throws Exception {
        Listener a = new Listener();
        Pusher one = client("http://127.0.0.1:" + backend.port() + "/api/v1/driver/no-such-auth");
        one.subscribePrivate("private-ride-2", a, "client-location");
        String got = a.got.poll(10, TimeUnit.SECONDS);
        assertTrue(got, got.startsWith("auth failed"));
        one.disconnect();
    }
}
