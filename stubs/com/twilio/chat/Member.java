// Stand-in for Twilio Programmable Chat's Member (the SDK is not served): a channel member's identity.
package com.twilio.chat;

public class Member {
    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX, ATTRIBUTES }

    private final String identity;

    Member(String identity) { this.identity = identity; }

    public String getIdentity() { return identity; }
}
