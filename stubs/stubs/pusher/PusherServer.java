// PusherServer: a small Pusher-protocol (version 7) WebSocket server on localhost for the served pusher-java-client.
// Own code on the JDK: connection established, ping/pong, subscribe (private channels checked against the app secret
// the backend stand-in signs with in driver/pusher-auth), unsubscribe, client events relayed to the channel's other
// subscribers, and server events pushed with trigger(). Point the app at it with -Dpusher.host=ws://127.0.0.1:<port>.
package stubs.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PusherServer {

    /** One connected client. */
    public final class Client {
        final Socket socket;
        final OutputStream out;
        public final String socketId;
        public final Set<String> channels = ConcurrentHashMap.newKeySet();

        Client(Socket socket, String socketId) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.socketId = socketId;
        }

        public synchronized void send(String text) {
            try {
                byte[] b = text.getBytes(StandardCharsets.UTF_8);
                out.write(0x81);
                if (b.length < 126) out.write(b.length);
                else if (b.length < 65536) { out.write(126); out.write(b.length >> 8); out.write(b.length & 0xff); }
                else { out.write(127); for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (b.length >>> (8 * i)) & 0xff); }
                out.write(b);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try { socket.close(); } catch (IOException ignored) { }
        }
    }

    private final ServerSocket server;
    private final String key, secret;
    private final AtomicInteger ids = new AtomicInteger(1000);
    public final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Every event that reached a channel (client events and triggered ones), in order, as sent. */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();

    private PusherServer(int port, String key, String secret) throws IOException {
        this.key = key;
        this.secret = secret;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "pusher-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) for the app key and secret the backend stand-in uses. */
    public static PusherServer start(int port, String key, String secret) throws IOException {
        return new PusherServer(port, key, secret);
    }

    public int port() { return server.getLocalPort(); }

    /** Alone: port, app key and secret as arguments (defaults: 6001 and the key and secret of backend-data.json). */
    public static void main(String[] args) throws Exception {
        PusherServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 6001, args.length > 1 ? args[1] : "local-pusher-key",
                args.length > 2 ? args[2] : "local-pusher-secret");
        System.out.println("pusher stand-in on ws://127.0.0.1:" + s.port() + " (set -Dpusher.host=ws://127.0.0.1:" + s.port() + ")");
        Thread.currentThread().join();
    }

    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        for (Client c : clients) c.close();
    }

    /** A server event on a channel, as the backend pushes it: every subscriber gets it. */
    public void trigger(String channel, String event, String data) {
        // No socket can be left out here, unlike Pusher's HTTP trigger API, which takes a
        // socket_id to skip.
        JsonObject o = message(event, channel, data);
        events.add(o);
        for (Client c : clients) if (c.channels.contains(channel)) c.send(o.toString());
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "pusher-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Client c = null;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            String request = head(in), wsKey = null;
            for (String line : request.split("\r\n"))
                if (line.toLowerCase().startsWith("sec-websocket-key:")) wsKey = line.substring(18).trim();
            // An unknown app key or a request without a WebSocket key only gets the socket closed,
            // and the protocol version is not checked; Pusher answers such connections with a
            // pusher:error event before closing.
            if (wsKey == null || !request.contains("/app/" + key)) { s.close(); return; }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((wsKey + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            c = new Client(s, ids.incrementAndGet() + "." + ids.incrementAndGet());
            clients.add(c);
            JsonObject established = new JsonObject();
            established.addProperty("socket_id", c.socketId);
            established.addProperty("activity_timeout", 120);
            c.send(message("pusher:connection_established", null, established.toString()).toString());
            String text;
            while ((text = frame(in, c)) != null) onMessage(c, JsonParser.parseString(text).getAsJsonObject());
        } catch (Exception ignored) {
        } finally {
            if (c != null) c.close();
            else try { s.close(); } catch (IOException ignored) { }
        }
    }

    private void onMessage(Client c, JsonObject m) {
        String event = m.get("event").getAsString();
        JsonElement data = m.get("data");
        if (event.equals("pusher:ping")) { c.send(message("pusher:pong", null, "{}").toString()); return; }
        if (event.equals("pusher:subscribe") || event.equals("pusher:unsubscribe")) {
            JsonObject d = data.isJsonObject() ? data.getAsJsonObject() : JsonParser.parseString(data.getAsString()).getAsJsonObject();
            String channel = d.get("channel").getAsString();
            if (event.equals("pusher:unsubscribe")) { c.channels.remove(channel); return; }
            // Only private- channels need a signature here. presence- channels subscribe without
            // auth or channel_data and get no member list, unlike Pusher, which requires both and
            // sends the members on success.
            if (channel.startsWith("private-") && !(d.has("auth") && d.get("auth").getAsString().equals(key + ":" + sign(c.socketId + ":" + channel)))) {
                JsonObject err = new JsonObject();
                err.addProperty("type", "AuthError");
                err.addProperty("error", "Invalid signature for " + channel);
                err.addProperty("status", 401);
                c.send(message("pusher:subscription_error", channel, err.toString()).toString());
                return;
            }
            c.channels.add(channel);
            c.send(message("pusher_internal:subscription_succeeded", channel, "{}").toString());
            return;
        }
        if (event.startsWith("client-") && m.has("channel")) {
            String channel = m.get("channel").getAsString();
            // Rejected client events are dropped silently and none are rate-limited, whereas
            // Pusher limits how many a connection may send each second.
            if (!channel.startsWith("private-") && !channel.startsWith("presence-") || !c.channels.contains(channel)) return;
            JsonObject o = message(event, channel, data.isJsonPrimitive() ? data.getAsString() : data.toString());
            events.add(o);
            for (Client other : clients) if (other != c && other.channels.contains(channel)) other.send(o.toString());
        }
    }

    private static JsonObject message(String event, String channel, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("data", data);
        return o;
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int n;
        while ((n = in.read()) != -1) {
            b.write(n);
            String s = b.toString(StandardCharsets.ISO_8859_1);
            if (s.endsWith("\r\n\r\n")) return s;
        }
        throw new IOException("closed");
    }

    /** Reads one message (joining continuation frames, answering pings); null on close. */
    private static String frame(DataInputStream in, Client c) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            if (b0 == -1) return null;
            int b1 = in.readUnsignedByte(), op = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) len = in.readUnsignedShort();
            else if (len == 127) len = in.readLong();
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) in.readFully(mask);
            byte[] p = new byte[(int) len];
            in.readFully(p);
            for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
            if (op == 8) return null;
            if (op == 9) {
                synchronized (c) { c.out.write(0x8a); c.out.write(p.length); c.out.write(p); c.out.flush(); }
                continue;
            }
            if (op == 10) continue;
            text.write(p);
            if ((b0 & 0x80) != 0) return text.toString(StandardCharsets.UTF_8);
        }
    }
}
