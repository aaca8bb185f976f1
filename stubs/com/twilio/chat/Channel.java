// Stand-in for Twilio Programmable Chat's Channel (the SDK is not served): a channel of the chat service, its members,
// messages and listeners; messages that reach the client are handed to the listeners.
package com.twilio.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    public enum ChannelType { PUBLIC, PRIVATE }

    final ChatClient client;
    private final String sid;
    private String createdBy, friendlyName;
    final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();
    private final Messages messages = new Messages(this);
    private final Members members = new Members(this);

    Channel(ChatClient client, String sid) { this.client = client; this.sid = sid; }

    /** Takes the service's view of the channel: its first member is the one who created it. */
    Channel update(JsonObject view) {
        friendlyName = view.has("name") && !view.get("name").isJsonNull() ? view.get("name").getAsString() : null;
        JsonArray list = view.getAsJsonArray("members");
        if (list != null && list.size() > 0) createdBy = list.get(0).getAsJsonObject().get("user_id").getAsString();
        return this;
    }

    public String getSid() { return sid; }

    public String getUniqueName() { return sid; }

    public String getFriendlyName() { return friendlyName; }

    public String getCreatedBy() { return createdBy; }

    public Messages getMessages() { return messages; }

    public Members getMembers() { return members; }

    public void addListener(ChannelListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeListener(ChannelListener listener) { listeners.remove(listener); }

    public void join(StatusListener listener) { members.addByIdentity(client.getMyIdentity(), listener); }

    public void leave(StatusListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_url", sid);
        client.request("POST", "chat/leave", body, r -> null, r -> listener.onSuccess(), listener::onError);
    }

    /** The service keeps no deleted channels: the client forgets this one and leaves it. */
    public void destroy(StatusListener listener) {
        client.forget(sid);
        leave(listener);
    }
}
