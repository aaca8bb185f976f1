/*
 * Watches the view model's ask status and, whenever it holds a value other than null, 0 or -1,
 * clears the pending message and sets the status back to -1.
 */
package app.busdriver

import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AskStatusCollector (private val model: DriverSendbirdViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        val askStatusFlow = model.askStatus
        // collectLatest drops an unfinished pass when a newer status arrives; the value is reread
        // from the flow, and the -1 written below passes back through this check and is left
        // alone.
        askStatusFlow.collectLatest { _ ->
            val value = model.askStatus.value
            val isOtherThanZeroOrNegative = value != null && value != 0 && value != -1
            // Any status other than 0 or -1 clears the message and resets the status to -1
            if (isOtherThanZeroOrNegative) {
                model.message.value = null
                model.askStatus.value = -1
            }
        }
    }
}
