// Stand-in for Twilio Programmable Chat's Channels (the SDK is not served): finds a channel by its unique name on the
// chat service, or builds one there.
package com.twilio.chat;

import com.google.gson.JsonObject;

public class Channels {
    private final ChatClient client;

    Channels(ChatClient client) { this.client = client; }

    public void getChannel(String uniqueName, CallbackListener<Channel> listener) {
        client.request("GET", "chat/channel?channel_url=" + ChatClient.encode(uniqueName), null,
                r -> client.channel(uniqueName).update(r), listener::onSuccess, listener::onError);
    }

    public ChannelBuilder channelBuilder() { return new ChannelBuilder(); }

    public class ChannelBuilder {
        private String uniqueName, friendlyName;

        public ChannelBuilder withUniqueName(String uniqueName) { this.uniqueName = uniqueName; return this; }

        public ChannelBuilder withFriendlyName(String friendlyName) { this.friendlyName = friendlyName; return this; }

        /**
         * The type is ignored, so every channel is built the same; in Twilio Programmable Chat
         * withType sets whether the channel is public or private.
         */
        public ChannelBuilder withType(Channel.ChannelType type) { return this; }

        public void build(CallbackListener<Channel> listener) {
            JsonObject body = new JsonObject();
            body.addProperty("channel_url", uniqueName);
            body.addProperty("name", friendlyName);
            client.request("POST", "chat/channels", body, r -> client.channel(r.get("channel_url").getAsString()).update(r),
                    listener::onSuccess, listener::onError);
        }
    }
}
