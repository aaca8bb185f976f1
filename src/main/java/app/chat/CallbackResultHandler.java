package app.chat;

import app.chat.listener.ListCallback;
import errors.SendbirdException;
import flow.ObservableValue;
import flow.ObservableValue2;
import message.BaseMessageResponse;

/**
 * Both kinds behave the same: any error is printed, and then the callback is set to 1. The
 * response is never read.
 */
public final class CallbackResultHandler implements ListCallback {

    public final ObservableValue callback;

    public final int kind;

    public CallbackResultHandler(ObservableValue value, int i) {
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
                // ObservableValue2.
                ObservableValue target = this.callback;
                if (target != null) {
                    ((ObservableValue2) target).setValue(1);
                    return;
                }
                return;
            default:
                if (error != null) {
                    error.printStackTrace();
                }
                ObservableValue otherTarget = this.callback;
                if (otherTarget != null) {
                    ((ObservableValue2) otherTarget).setValue(1);
                    return;
                }
                return;
        }
    }
}
