/*
 * Acts as a suspend callback given a producer scope: it starts an ActiveBookingCollector over the
 * fragment, the four flows, that scope and the presenter, then passes the launched coroutine's
 * Job, wrapped in a SwitchLambda, to collectSwitch on the same scope.
 */
package app.booking.ui

import androidx.lifecycle.lifecycleScope
import app.booking.chat.SwitchLambda
import kotlinx.coroutines.channels.ProducerScope
import k9.a as collectSwitch
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.car.zofeur.fragment.booking.ActiveBookingFragment

/**
 * Runs once a ProducerScope is available and ties the active-booking collection to it.
 */
class ActiveBookingCollector2(
    private val bookingFragment: ActiveBookingFragment,
    private val statusFlow: MutableStateFlow<*>,
    private val requestFlow: MutableStateFlow<*>,
    private val driverFlow: Flow<Any?>,
    private val pdFlow: MutableStateFlow<*>,
    private val driverDataLoader: BookingPresenter
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(repo: ProducerScope<Any?>) {
        // The coroutine is launched in the fragment's lifecycleScope, not in repo, so it is
        // cancelled when the fragment's lifecycle is destroyed.
        val flowLauncher = bookingFragment.lifecycleScope.launch(
            block = ActiveBookingCollector(
                bookingFragment,
                statusFlow,
                requestFlow,
                driverFlow,
                pdFlow,
                repo,
                driverDataLoader
            )
        )
        // The Job returned by launch is kept so the next call receives a handle to the running
        // collector.
        val collector = SwitchLambda(flowLauncher, 28)
        return repo.collectSwitch(collector)
    }
}
