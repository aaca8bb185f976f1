// Stand-in for Twilio Programmable Chat's ErrorInfo (the SDK is not served): the error code and message of a failed call.
package com.twilio.chat;

public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) { this.code = code; this.message = message; }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "ErrorInfo(" + code + ", " + message + ")"; }
}
