// Stand-in for Twilio Programmable Chat's CallbackListener (the SDK is not served): a result handed to the app on the main thread.
package com.twilio.chat;

public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) { }
}
