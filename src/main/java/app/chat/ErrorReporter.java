/*
 * Completion handler that picks its behaviour from the severity given at construction. Severity 0
 * ignores every result. Every other value prints the stack trace of a non-null exception and does
 * nothing on success.
 */
package app.chat;

import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.exception.SendbirdException;

public final class ErrorReporter implements CompletionHandler {

    public final int severity;

    public ErrorReporter(int i) {
        this.severity = i;
    }

    @Override
    public final void onResult(SendbirdException se) {
        // Cases 1, 2, 3 and default behave the same, so any severity other than 0, including
        // negative or unknown values, prints the trace. A null exception means success and returns
        // quietly in every case.
        switch (this.severity) {
            case 0:
                return;
            case 1:
                if (se != null) {
                    se.printStackTrace();
                    return;
                }
                return;
            case 2:
                if (se != null) {
                    se.printStackTrace();
                    return;
                }
                return;
            case 3:
                if (se != null) {
                    se.printStackTrace();
                    return;
                }
                return;
            default:
                if (se != null) {
                    se.printStackTrace();
                    return;
                }
                return;
        }
    }

    private final void ignoreError(SendbirdException se) {
    }
}
