// Stand-in for Twilio Programmable Chat's Message (the SDK is not served): one message of the chat service. Its index is
// its creation time on the service, so getMessagesBefore(index - 1, ...) pages back from it.
package com.twilio.chat;

import com.google.gson.JsonObject;

public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    /** What sendMessage sends. */
    public static class Options {
        String body = "";

        public Options withBody(String body) { this.body = body; return this; }
    }

    public static Options options() { return new Options(); }

    private final Channel channel;
    private final JsonObject json;

    Message(Channel channel, JsonObject json) { this.channel = channel; this.json = json; }

    public String getSid() { return json.get("message_id").getAsString(); }

    public long getMessageIndex() { return json.get("created_at").getAsLong(); }

    public String getMessageBody() { return json.get("message").getAsString(); }

    public String getAuthor() { return json.getAsJsonObject("user").get("user_id").getAsString(); }

    public Member getMember() { return new Member(getAuthor()); }

    public long getDateCreatedAsDate() { return json.get("created_at").getAsLong(); }

    public String getChannelSid() { return channel.getSid(); }

    public Channel getChannel() { return channel; }

    public Messages getMessages() { return channel.getMessages(); }
}
