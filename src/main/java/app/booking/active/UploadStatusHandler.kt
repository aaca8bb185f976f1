/*
 * Publishes each upload status pair to the view model's imageUploaded holder; the cast is
 * unchecked, so the element types are not verified.
 */
package app.booking.active

import com.car.zofeur.fragment.booking.model.RequestViewModel

internal class UploadStatusHandler(private val viewModel: RequestViewModel) {

    suspend fun invoke(pair: Pair<*, *>?) {
        viewModel.imageUploaded.setValue(pair as Pair<Int, android.os.Bundle?>?)
    }
}
