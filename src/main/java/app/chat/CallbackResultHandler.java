package app.chat;

import app.chat.listener.ListCallback;
import errors.SendbirdException;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import message.BaseMessageResponse;

/**
 * Both kinds behave the same: any error is printed, and then the callback is set to 1. The
 * response is never read.
 */
public final class CallbackResultHandler implements ListCallback {

    public final StateFlow callback;

    public final int kind;

    public CallbackResultHandler(StateFlow value, int i) {
        this.kind = i;
        this.callback = value;
    }

    @Override
    public final void onComplete(BaseMessageResponse theResponse, SendbirdException error) {
        switch (this.kind) {
            case 0:
                if (error != null) {
                    error.printStackTrace();
                }
                // The callback is set even after an error, so observers learn only that the call
                // finished. A null callback is skipped. A non-null one must be an
                // MutableStateFlow.
                StateFlow target = this.callback;
                if (target != null) {
                    ((MutableStateFlow) target).setValue(1);
                    return;
                }
                return;
            default:
                if (error != null) {
                    error.printStackTrace();
                }
                StateFlow otherTarget = this.callback;
                if (otherTarget != null) {
                    ((MutableStateFlow) otherTarget).setValue(1);
                    return;
                }
                return;
        }
    }
}
