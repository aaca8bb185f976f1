package app.booking.ui

import com.car.zofeur.fragment.booking.SignatureFragment

/**
 * Suspends; the fragment and a SignatureUploadObserver built for that same fragment are passed on
 * together.
 */
suspend fun signatureCollectLambda(fragment: SignatureFragment) {
    androidx.lifecycle.q0_2.m(fragment) { SignatureUploadObserver(fragment).run() }
}
