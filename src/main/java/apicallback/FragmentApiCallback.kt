package apicallback

import androidx.fragment.app.Fragment
import app.vallarix.CountryPickerFragment
import com.car.zofeur.data.ManualCutomer
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.DataCallBack
import loading.LoadingDialogs

/**
 * The answer to a request sent from a fragment. Kind 5 is checkDriver from the phone number
 * sheet: the customer found goes to the manual booking's model and the sheet closes; on a failure
 * the answer's message shows under the number and the sheet stays open.
 */
class FragmentApiCallback(private val fragment: Fragment, private val kind: Int) : DataCallBack<Any?> {

    override fun formatResponse(response: Any?) {
        LoadingDialogs.hide(fragment)
        val response = response as ServerDataa<*>
        if (kind == 5 && response.isSuccess()) {
            val sheet = fragment as CountryPickerFragment
            sheet.model.manualCustomer.value = response.data as ManualCutomer?
            sheet.dismiss()
        } else if (kind == 5) {
            (fragment as CountryPickerFragment).binding.userNumber.error = response.message
        }
    }
}
