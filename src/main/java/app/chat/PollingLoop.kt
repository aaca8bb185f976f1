package app.chat

import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits a tick, then waits three times ConstantKeys.seconds, for as long as the fragment stays added.
class PollingLoop(private val owner: BookingViewModel) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        while (true) {
            // Checked before every emit, so the flow completes once the fragment is detached
            // rather than ticking forever.
            if (!owner.fragment.isAdded) return
            collector.emit(0)
            delay(3 * ConstantKeys.seconds)
        }
    }
}
