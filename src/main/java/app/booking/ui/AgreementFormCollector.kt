/*
 * Each time the fragment reaches STARTED, this runs UploadStatusLoader on it; repeatOnLifecycle
 * cancels that work when the fragment stops and suspends until it is destroyed.
 */
package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment

class AgreementFormCollector(private val fragment: BookingAgreementFormFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UploadStatusLoader(fragment).load()
        }
    }
}
