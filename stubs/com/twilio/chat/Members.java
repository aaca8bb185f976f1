// Stand-in for Twilio Programmable Chat's Members (the SDK is not served): adds a member through the chat service.
package com.twilio.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Members {
    private final Channel channel;

    Members(Channel channel) { this.channel = channel; }

    public void addByIdentity(String identity, StatusListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_url", channel.getSid());
        JsonArray ids = new JsonArray();
        ids.add(identity);
        body.add("user_ids", ids);
        channel.client.request("POST", "chat/invite", body, r -> null, r -> listener.onSuccess(), listener::onError);
    }
}
