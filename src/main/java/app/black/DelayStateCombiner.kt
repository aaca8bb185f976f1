package app.black

import com.car.zofeur.fragment.black.TaskDelayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class DelayStateCombiner(
    private val viewModel: TaskDelayViewModel
) {
    /**
     * combine emits only after every source has emitted at least once.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Combine states
        val combinedFlow = combine(
            combine(
                viewModel.delayReason,
                viewModel.delayTime,
            ) { reason, time -> Pair(reason, time) },
            viewModel.delayReasonText
        ) { pair, text -> Pair(pair, text) }

        // Recompute the disabled state on every change
        combinedFlow.collectLatest {
            // The states are read directly rather than from the combined emission, so the latest
            // values are used.
            val time = viewModel.delayTime.value
            val reason = viewModel.delayReason.value

            // Determine which reason state to use based on "other"
            val reasonToUse = if (reason != null && reason.equals("other", true)) {
                viewModel.delayReasonText // Use custom text if reason is "other"
            } else {
                viewModel.delayReason // Use standard reason if not "other"
            }

            // Get the value from the appropriate state
            val reasonValue = reasonToUse.value

            // Disabled while time or reason is missing
            viewModel.disabled.value = time.isNullOrEmpty() || reasonValue.isNullOrEmpty()
        }
    }
}
