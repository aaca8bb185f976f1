// Stand-in for Twilio Programmable Chat's Messages (the SDK is not served): sends and pages a channel's messages on the
// chat service.
package com.twilio.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Messages {
    private final Channel channel;

    Messages(Channel channel) { this.channel = channel; }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_url", channel.getSid());
        body.addProperty("message", options.body);
        channel.client.request("POST", "chat/messages", body, r -> new Message(channel, r), listener::onSuccess, listener::onError);
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        page("&prev=" + count, listener);
    }

    /**
     * The index goes to the service as a timestamp (ts), because these messages are indexed by
     * creation time; Twilio's message index is a per-channel sequence number.
     */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        page("&prev=" + count + "&ts=" + index + "&inclusive=true", listener);
    }

    private void page(String query, CallbackListener<List<Message>> listener) {
        channel.client.request("GET", "chat/messages?channel_url=" + ChatClient.encode(channel.getSid()) + query, null, r -> {
            List<Message> list = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("messages")) list.add(new Message(channel, e.getAsJsonObject()));
            return list;
        }, listener::onSuccess, listener::onError);
    }
}
