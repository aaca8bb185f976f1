/*
 * While the dialog is STARTED, this watches driverOnline and dismisses the dialog once that value
 * equals the current startShiftState value.
 */
package app.black

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class LoginLifecycleCollector(private val viewModel: StartShiftDialog) {
    suspend fun collect() {
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.loginData.driverOnline.collectLatest {
                if (it == viewModel.startShiftState.value) {
                    viewModel.dismiss()
                }
            }
        }
    }
}
