/*
 * Bridges an OutcomeReceiver callback to a suspended Kotlin continuation, resuming it once. The
 * AtomicBoolean base is the "already received" flag. Whichever of onResult or onError wins
 * compareAndSet(false, true) resumes the continuation, and any later callback is ignored.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.SuspendedContinuation;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final Continuation continuation;

    public ContinuationOutcomeReceiver(SuspendedContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            Continuation continuation = this.continuation;
            int i = Result.X;
            // The throwable is wrapped as a failed Result, so the suspended caller sees it thrown.
            continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            Continuation continuation = this.continuation;
            int i = Result.X;
            // A success value is passed as is, resuming the caller with obj.
            continuation.resumeWith(obj);
        }
    }

    @Override // java.util.concurrent.atomic.AtomicBoolean
    public final String toString() {
        // Reports whether an outcome has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
