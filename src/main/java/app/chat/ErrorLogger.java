/*
 * Failure callback for result requests: on failure it reads the exception's message when an
 * exception is present, and takes no other action.
 */
package app.chat;

import app.chat.listener.ResultCallback2;
import errors.SendbirdException;
import result.ResultStatus;

public final class ErrorLogger implements ResultCallback2 {
    @Override
    public final void onFailure(ResultStatus resultStatus, SendbirdException exception) {
        if (exception != null) {
            exception.getMessage();
        }
    }
}
