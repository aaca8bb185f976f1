/*
 * Forwards each upload status from the booking helper to the upload handler, cancelling a handler
 * call that is still running when a newer status arrives.
 */
package app.booking.active

import com.car.zofeur.fragment.booking.model.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class UploadStatusCollector(private val viewModel: RequestViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.bookingUtils.uploadStatus.collectLatest(UploadStatusHandler(viewModel)::invoke)
    }
}
