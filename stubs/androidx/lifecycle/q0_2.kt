// Forwards to androidx.lifecycle.repeatOnLifecycle(STARTED): m with the caller's continuation (the raw suspend call form).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object q0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(owner: LifecycleOwner, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
