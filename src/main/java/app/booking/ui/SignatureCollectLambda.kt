/*
 * Runs a new SignatureUploadObserver each time the fragment reaches STARTED; dropping below
 * STARTED cancels that run.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.SignatureFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun signatureCollectLambda(fragment: SignatureFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { SignatureUploadObserver(fragment).run() }
}
