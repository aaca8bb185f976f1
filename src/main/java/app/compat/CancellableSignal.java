/*
 * One-shot cancellation flag with a single listener, guarded by the object's own monitor. cancel
 * marks the signal and notifies the listener outside the lock. setOnCancelListener waits for any
 * in-progress notification, then swaps listeners, calling a new one at once if cancel already
 * happened.
 */
package app.compat;

public final class CancellableSignal {
    public boolean canceled;
    public boolean running;
    public CancelListener onCancelListener;

    public final void cancel() {
        // Copied under the lock so the listener is called without holding the monitor.
        CancelListener listener;
        synchronized (this) {
            // A second cancel returns here, so the listener is notified at most once per cancel.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.running = true;
            listener = this.onCancelListener;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
        } catch (Throwable e) {
            // running is cleared and waiters are woken even when the listener throws, so
            // setOnCancelListener cannot block forever. The exception is then rethrown.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
            throw e;
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public final void setOnCancelListener(CancelListener cancelListener) {
        synchronized (this) {
            // Wait until a running cancel() has finished notifying the old listener.
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same listener again returns early and does not fire it twice after
            // cancellation.
            if (this.onCancelListener == cancelListener) {
                return;
            }
            this.onCancelListener = cancelListener;
            if (!this.canceled || cancelListener == null) {
                return;
            }
        }
        // Runs outside the lock, so a listener set after cancel() still hears about it exactly
        // once.
        cancelListener.onCancel();
    }
}
