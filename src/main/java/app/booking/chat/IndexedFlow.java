/*
 * Flow wrapper that, when collected, collects its upstream flow through a new IndexedCollector
 * built from the downstream collector and a kind number chosen by variant. Each call to collect
 * builds a fresh IndexedCollector, so separate collections share no collector state. The return
 * follows the suspend convention: the suspension marker is passed back unchanged so the caller
 * resumes later, and any other upstream result becomes Unit.
 */
package app.booking.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Picks the collector kind: 0 to 3 map to themselves, 4 to 11 map to one higher, and any other
     * value, negatives and 12 and above included, maps to 13.
     */
    public final int variant;
    /**
     * Source flow; it is collected again on every call to collect, not once at construction.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedFlow(kotlinx.coroutines.flow.Flow activeCustomerFlow, int variant) {
        this.variant = variant;
        this.upstream = activeCustomerFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        // from variant 4 on, the collector kind is one higher than the variant
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new IndexedCollector(flowCollector, 0), continuation);
                // A non-suspended return is reported as Unit, whatever value the upstream
                // returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new IndexedCollector(flowCollector, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.upstream.collect(new IndexedCollector(flowCollector, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(new IndexedCollector(flowCollector, 3), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.upstream.collect(new IndexedCollector(flowCollector, 5), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.upstream.collect(new IndexedCollector(flowCollector, 6), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.upstream.collect(new IndexedCollector(flowCollector, 7), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.upstream.collect(new IndexedCollector(flowCollector, 8), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.upstream.collect(new IndexedCollector(flowCollector, 9), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.upstream.collect(new IndexedCollector(flowCollector, 10), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.upstream.collect(new IndexedCollector(flowCollector, 11), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.upstream.collect(new IndexedCollector(flowCollector, 12), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            // Example: variant 12 and variant -1 both land here and get kind 13; since 4 goes to
            // 5, no variant yields kind 4.
            default:
                Object collect13 = this.upstream.collect(new IndexedCollector(flowCollector, 13), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
        }
    }
}
