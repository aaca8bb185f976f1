/*
 * Hands the calling coroutine scope to the OTP view model's timer.
 */
package app.handlers

import com.car.zofeur.fragment.login.VerifyOTPFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startOtpTimer(fragment: VerifyOTPFragment) {
  fragment.viewModel.startTimer(this@startOtpTimer)
}
