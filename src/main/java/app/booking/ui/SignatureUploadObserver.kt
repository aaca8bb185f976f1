/*
 * Collects bookingUtils.uploadStatus into a fresh SignatureResultCollector per value;
 * collectLatest cancels handling that is still suspended when a newer value arrives.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.SignatureFragment
import kotlinx.coroutines.flow.collectLatest

class SignatureUploadObserver(private val myFragment: SignatureFragment) {
    suspend fun run() {
        myFragment.bookingUtils.uploadStatus.collectLatest { SignatureResultCollector(myFragment).emit(it) }
    }
}
