// ChatStore: the chat service side of the chat SDK stand-in (stubs/com/sendbird/android), served by BackendServer
// under /chat/: users and their sessions and push tokens, group channels and their members, messages and read marks,
// kept in memory. Own code written from the app's calls; the SDK stand-in polls chat/events for what others sent.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the chat routes from memory. chat/connect checks the app id and hands out a session key,
 * and every other route first resolves the Session-Key header to a user, so connect (or session)
 * must come before them. Channels hold member ids and per-user read times, while messages sit in
 * one list shared by all channels and are numbered by their position. chat/events uses that number
 * as the polling cursor, which takes the place of a live connection. Channels are returned through
 * a per-caller view that counts messages from others newer than that caller's read time. Sessions
 * are never removed, so a user shown online stays online for the life of the store. A typing mark
 * stays set until that user's next typing call clears it.
 */
final class ChatStore {
    private final String appId;
    private final Map<String, byte[]> uploads;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private long lastCreatedAt;
    final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();

    ChatStore(String appId, Map<String, byte[]> uploads) { this.appId = appId; this.uploads = uploads; }

    /** Sendbird-style error reply: HTTP 400 with the error code in the body. */
    static BackendServer.Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        o.addProperty("code", code);
        return new BackendServer.Reply(400, o);
    }

    /** A session of the chat service for a user, as the Twilio chat stand-in's token. */
    synchronized String session(String id) {
        users.computeIfAbsent(id, ChatStore::newUser);
        String key = UUID.randomUUID().toString();
        sessions.put(key, id);
        return key;
    }

    JsonElement handle(BackendServer.Req q) {
        String route = q.method + " " + q.path;
        JsonObject b = q.body;
        if (route.equals("POST chat/connect")) {
            if (!appId.equals(str(b, "app_id"))) throw error(400401, "Invalid application id.");
            String id = str(b, "user_id");
            if (id == null || id.isEmpty()) throw error(400151, "userId is empty.");
            JsonObject user = users.computeIfAbsent(id, ChatStore::newUser);
            String key = UUID.randomUUID().toString();
            sessions.put(key, id);
            JsonObject o = user.deepCopy();
            o.addProperty("session_key", key);
            log.add("connect " + id);
            return o;
        }
        String me = sessions.get(String.valueOf(q.headers.getOrDefault("Session-Key", List.of("")).get(0)));
        if (me == null) throw error(400302, "Session key is invalid.");
        JsonObject user = users.get(me);
        switch (route) {
            case "POST chat/user":
                if (b.has("nickname")) user.add("nickname", b.get("nickname"));
                if (b.has("profile_url")) user.add("profile_url", b.get("profile_url"));
                log.add("profile " + me + " nickname=" + user.get("nickname").getAsString());
                return user;
            case "POST chat/upload": {
                String key = "u" + (uploads.size() + 1);
                uploads.put(key, Base64.getDecoder().decode(str(b, "file_data")));
                JsonObject o = new JsonObject();
                o.addProperty("url", q.host + "uploads/" + key);
                return o;
            }
            case "POST chat/push": {
                JsonArray tokens = user.getAsJsonArray("push_tokens");
                JsonPrimitive token = new JsonPrimitive(str(b, "token"));
                // A token the user already holds is kept once.
                if (!tokens.contains(token)) tokens.add(token);
                log.add("push token " + token.getAsString() + " for " + me);
                return user;
            }
            case "POST chat/push-remove-all":
                user.add("push_tokens", new JsonArray());
                return user;
            case "POST chat/channels": {
                String url = str(b, "channel_url");
                if (url == null || url.isEmpty()) url = "group_channel_" + UUID.randomUUID();
                if (channels.containsKey(url)) throw error(400202, "Channel url already exists.");
                JsonObject c = new JsonObject();
                c.addProperty("channel_url", url);
                c.addProperty("name", str(b, "name"));
                c.addProperty("cover_url", str(b, "cover_url"));
                c.addProperty("custom_type", str(b, "custom_type"));
                c.addProperty("created_at", now());
                c.add("member_ids", new JsonArray());
                c.add("read_at", new JsonObject());
                join(c, me);
                if (b.has("user_ids")) for (JsonElement e : b.getAsJsonArray("user_ids")) join(c, e.getAsString());
                channels.put(url, c);
                return view(c, me);
            }
            case "GET chat/channel": return view(channel(q.query.get("channel_url")), me);
            case "GET chat/my-channels": {
                JsonArray list = new JsonArray();
                for (JsonObject c : channels.values()) if (member(c, me)) list.add(view(c, me));
                JsonObject o = new JsonObject();
                o.add("channels", list);
                return o;
            }
            case "POST chat/invite": {
                JsonObject c = channel(str(b, "channel_url"));
                for (JsonElement e : b.getAsJsonArray("user_ids")) join(c, e.getAsString());
                return view(c, me);
            }
            case "POST chat/leave": {
                JsonObject c = channel(str(b, "channel_url"));
                if (!member(c, me)) throw error(400108, "Not a member of the channel.");
                JsonArray left = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("member_ids")) if (!e.getAsString().equals(me)) left.add(e);
                c.add("member_ids", left);
                return view(c, me);
            }
            case "POST chat/messages": {
                JsonObject c = channel(str(b, "channel_url"));
                if (!member(c, me)) throw error(400108, "Not a member of the channel.");
                JsonObject m = new JsonObject();
                m.addProperty("message_id", messages.size() + 1L);
                m.addProperty("channel_url", c.get("channel_url").getAsString());
                m.addProperty("type", b.has("file_data") ? "FILE" : "MESG");
                m.addProperty("message", str(b, "message") == null ? "" : str(b, "message"));
                m.addProperty("custom_type", str(b, "custom_type"));
                m.addProperty("created_at", now());
                m.add("user", user.deepCopy());
                if (b.has("file_data")) {
                    String key = "u" + (uploads.size() + 1);
                    uploads.put(key, Base64.getDecoder().decode(str(b, "file_data")));
                    m.addProperty("url", q.host + "uploads/" + key);
                    m.addProperty("name", str(b, "file_name"));
                }
                messages.add(m);
                log.add("message from " + me + " in " + c.get("channel_url").getAsString() + ": " + m.get("message").getAsString());
                c.getAsJsonObject("read_at").addProperty(me, m.get("created_at").getAsLong());
                return m;
            }
            case "GET chat/messages": {
                JsonObject c = channel(q.query.get("channel_url"));
                long ts = Long.parseLong(q.query.getOrDefault("ts", String.valueOf(Long.MAX_VALUE)));
                int prev = Integer.parseInt(q.query.getOrDefault("prev", "20")), next = Integer.parseInt(q.query.getOrDefault("next", "0"));
                boolean inclusive = Boolean.parseBoolean(q.query.getOrDefault("inclusive", "false"));
                List<JsonObject> before = new ArrayList<>(), after = new ArrayList<>();
                for (JsonObject m : messages) {
                    if (!m.get("channel_url").getAsString().equals(c.get("channel_url").getAsString())) continue;
                    long at = m.get("created_at").getAsLong();
                    if (at < ts || (inclusive && at == ts)) before.add(m);
                    else if (at > ts) after.add(m);
                }
                JsonArray list = new JsonArray();
                before.subList(Math.max(0, before.size() - prev), before.size()).forEach(list::add);
                after.subList(0, Math.min(next, after.size())).forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("messages", list);
                return o;
            }
            case "GET chat/events": {
                long afterId = Long.parseLong(q.query.getOrDefault("after", "0"));
                JsonArray list = new JsonArray();
                for (JsonObject m : messages) {
                    if (m.get("message_id").getAsLong() <= afterId) continue;
                    JsonObject c = channels.get(m.get("channel_url").getAsString());
                    if (member(c, me)) list.add(m);
                }
                JsonObject o = new JsonObject();
                o.add("messages", list);
                o.addProperty("last_id", (long) messages.size());
                return o;
            }
            case "POST chat/typing": {
                JsonObject c = channel(str(b, "channel_url"));
                if (!c.has("typing")) c.add("typing", new JsonArray());
                JsonArray typing = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("typing")) if (!e.getAsString().equals(me)) typing.add(e);
                if (b.get("typing").getAsBoolean() && member(c, me)) typing.add(me);
                c.add("typing", typing);
                return view(c, me);
            }
            case "POST chat/read": {
                JsonObject c = channel(str(b, "channel_url"));
                c.getAsJsonObject("read_at").addProperty(me, now());
                return view(c, me);
            }
            case "GET chat/users": {
                // The users asked for (comma-separated ids), online once they have a session.
                JsonArray list = new JsonArray();
                for (String id : String.valueOf(q.query.get("user_ids")).split(",")) {
                    JsonObject u = users.get(id);
                    if (u == null) continue;
                    JsonObject o = u.deepCopy();
                    o.addProperty("connection_status", sessions.containsValue(id) ? "online" : "offline");
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("users", list);
                return o;
            }
            default: throw error(400105, "Unknown chat request: " + route);
        }
    }

    private static JsonObject newUser(String id) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("nickname", "");
        u.addProperty("profile_url", "");
        u.add("push_tokens", new JsonArray());
        return u;
    }

    /** Strictly increasing times, so messages sent in one millisecond keep their order. */
    private long now() {
        lastCreatedAt = Math.max(System.currentTimeMillis(), lastCreatedAt + 1);
        return lastCreatedAt;
    }

    private JsonObject channel(String url) {
        JsonObject c = url == null ? null : channels.get(url);
        if (c == null) throw error(400201, "Channel is not found.");
        return c;
    }

    private static boolean member(JsonObject c, String id) {
        for (JsonElement e : c.getAsJsonArray("member_ids")) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private void join(JsonObject c, String id) {
        users.computeIfAbsent(id, ChatStore::newUser);
        if (!member(c, id)) c.getAsJsonArray("member_ids").add(id);
    }

    /** A channel as one member sees it: members with their profiles, and that member's unread count. */
    private JsonObject view(JsonObject c, String me) {
        JsonObject o = new JsonObject();
        for (String k : List.of("channel_url", "name", "cover_url", "custom_type", "created_at")) o.add(k, c.get(k));
        JsonArray members = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("member_ids")) {
            JsonObject m = users.get(e.getAsString()).deepCopy();
            m.remove("push_tokens");
            m.addProperty("state", "joined");
            members.add(m);
        }
        o.add("members", members);
        o.add("typing_user_ids", c.has("typing") ? c.get("typing") : new JsonArray());
        JsonElement read = c.getAsJsonObject("read_at").get(me);
        long readAt = read == null ? 0 : read.getAsLong();
        int unread = 0;
        JsonObject last = null;
        for (JsonObject m : messages) {
            if (!m.get("channel_url").equals(c.get("channel_url"))) continue;
            last = m;
            if (m.get("created_at").getAsLong() > readAt && !m.getAsJsonObject("user").get("user_id").getAsString().equals(me)) unread++;
        }
        o.addProperty("unread_message_count", unread);
        if (last != null) o.add("last_message", last);
        return o;
    }

    private static String str(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
