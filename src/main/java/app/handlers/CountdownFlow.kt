package app.handlers

import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownFlow {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        // Emits 0 every ConstantKeys.Seconds until the collecting coroutine is cancelled.
        while (true) {
            collector.emit(0)
            delay(ConstantKeys.Seconds)
        }
    }
}
