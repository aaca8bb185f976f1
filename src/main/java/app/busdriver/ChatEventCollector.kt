package app.busdriver

import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment
import kotlinx.coroutines.flow.collectLatest

// Forwards online status updates from the chat event listener to the view model
suspend fun ChatEventCollector(fragment: DriverSendbirdChatFragment) {
    // Suspends while onlineStatus keeps emitting; launch it in a cancellable scope.
    fragment.eventListener.onlineStatus.collectLatest {
        fragment.viewModel.checkOnlineStatus(it)
    }

}
