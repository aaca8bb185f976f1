// Forwards to lifecycle-ktx: a = asLiveData, h = lifecycleScope, i/j = viewModelScope, m = repeatOnLifecycle(STARTED).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

object q0_2 {
    @JvmStatic fun <T> a(flow: Flow<T>): LiveData<T> = flow.asLiveData()
    @JvmStatic fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic suspend fun m(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    // m with the caller's continuation (the raw suspend call form).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(owner: LifecycleOwner, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
