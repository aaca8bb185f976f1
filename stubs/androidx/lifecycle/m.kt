// Forwards to androidx.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun m(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

@JvmName("mOn")
suspend fun LifecycleOwner.m(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
