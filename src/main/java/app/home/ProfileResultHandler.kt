package app.home

import loading.LoadingDialogs
import android.support.v4.media.session.b_2
import androidx.fragment.app.D_2
import B.NavigationHelper
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import B.goBack

class ProfileResultHandler(
    private val fragment: D_2,
    private val viewModel: UserDefaultLocationSearchViewModel
) {
    fun handle(response: ServerDataa<*>?) {
        // A null response is ignored and leaves the loading dialog visible.
        if (response == null) return
        LoadingDialogs.hide(fragment)
        // On success the screen pops and the profile is reloaded. Failures are handed to b_2.r.
        if (response.isSuccess()) {
            NavigationHelper.get(fragment).goBack()
            viewModel.applicationData.getProfile()
        } else {
            b_2.r(fragment, response)
        }
    }
}
