/*
 * Sends a profile JSON to the server for the given fragment. It first turns on the fragment's
 * loading dialog, then calls updateProfile when a login user exists or signupUser otherwise.
 */
package app.handlers

import android.content.Context
import androidx.fragment.app.Fragment
import app.home.ActivityUpdateCallback
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.loginUser
import com.car.zofeur.server.ApiRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import loading.LoadingDialogs

class ProfileSubmitter(
  val api: ApiRepository,
  val bookingUtils: BookingUtils,
  context: Context,
  applicationData: DataContainer,
) {
  val applicationData: DataContainer = applicationData
  var callback: Job? = null
  var representative: Job? = null

  fun callApi(profile: JsonObject?, fragment: Fragment) {
    LoadingDialogs.setLoading(fragment, true)
    val user = fragment.loginUser()
    // An existing user updates the profile, otherwise a new account is created
    if (user != null) {
      this.api.updateProfile(
        profile,
        ActivityUpdateCallback(
          5,
          fragment,
          this@ProfileSubmitter
        )
      )
      // Returning here keeps a signup call from following the update.
      return@callApi
    }
    // This callback gets code 6 and the profile itself, while the update callback gets code 5 and
    // this submitter.
    this.api.signupUser(profile, ActivityUpdateCallback(6, fragment, profile))
  }
}
