// Stand-in for Twilio Programmable Chat's StatusListener (the SDK is not served): success or error of a call, on the main thread.
package com.twilio.chat;

public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) { }
}
