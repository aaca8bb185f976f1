package app.vallarix

import android.location.Location
import androidx.lifecycle.Observer
import app.dialog.LoaderDialogFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
import com.car.zofeur.fragment.ride.RideListFragment

// jsonObject selects which observer behaviour applies to the target held in googleKeys
class ChangeObserver(private val googleKeys: Any?, private val jsonObject: Int) : Observer<Any?> {
    public override fun onChanged(onChanged: Any?) {
        when(this.jsonObject) {
            0 -> {
                // googleKeys must be a VallaRixSearchAddressFragment or the cast throws; a
                // null location is skipped.
                val location = onChanged as Location?
                val viewModel = (googleKeys as VallaRixSearchAddressFragment).viewModel
                if (location != null) {
                    viewModel.setCurrentPlace(location)
                }
                return
            }
            1 -> {
                val jsonObject = onChanged as com.google.gson.JsonObject?
                val data = googleKeys as RideListFragment
                if (jsonObject != null) {
                    for (key in jsonObject.keySet()) {
                        val elem = jsonObject.get(key as String)
                        // Only t_2 elements are copied, keyed by key.toIntOrNull(); a null object copies
                        // nothing.
                        if (elem is com.google.gson.JsonPrimitive) {
                            data.dataBindingState.put(key.toIntOrNull(), elem.asString)
                        }
                    }
                }
                return
            }
            2 -> {
                // The cast only checks the type, and the loader is dismissed whatever the value
                // is.
                onChanged as Boolean
                (googleKeys as LoaderDialogFragment).dismiss()
                return
            }
            3 -> {
                /* No caller passes kind 3 or above, and no CameraController or reason-list RequestListFragment exists in the app.
                googleKeys as CameraController
                // The raw value is passed on without a cast.
                googleKeys.onResult(onChanged)
                return
            }
            else -> {
                val str = onChanged as String
                val requestListFragment = googleKeys as RequestListFragment
                val button = requestListFragment.button
                // For a value matching "other", the button needs non-empty otherReasonText;
                // otherwise any non-empty value enables it.
                button.setEnabled(
                    if (str.equals("other", true))
                        (requestListFragment.otherReasonText.d() as CharSequence?)?.isNotEmpty() ?: false
                    else
                        str.isNotEmpty()
                )
                */
            }
        }
    }
}
