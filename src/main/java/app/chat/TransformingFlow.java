/*
 * Flow that forwards collection to an upstream flow, but passes each downstream collector through
 * a NonEmptyCheckCollector built with a mode and the owning ChatSessionManager. The mode chosen at
 * construction picks that collector's mode. Mode 0 keeps 0, and any other value becomes 1.
 */
package app.chat;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformingFlow implements Flow {

    public final int mode;

    public final Flow upstream;

    public final ChatSessionManager owner;

    public TransformingFlow(Flow upstreamFlow, ChatSessionManager chatSessionManager, int i) {
        this.mode = i;
        this.upstream = upstreamFlow;
        this.owner = chatSessionManager;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.mode) {
            case 0:
                // A new wrapping collector is created for every collect call, so separate
                // collections share no collector state.
                result = this.upstream.collect(new NonEmptyCheckCollector(0, collector, this.owner), continuation);
                // When upstream collection suspends, the COROUTINE_SUSPENDED marker must be
                // returned as is so the caller suspends as well. Any other result means collection
                // finished, and it is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                result = this.upstream.collect(new NonEmptyCheckCollector(1, collector, this.owner), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
