/*
 * Reacts to a value according to its type: 0 opens the phone picker when no customer is set, and
 * any other type publishes a location list to searchData, which LocationAdapter collects.
 */
package app.vallarix

import com.car.zofeur.data.ManualCutomer
import com.car.zofeur.fragment.manual_booking.VallaRixFragment

class VallaRixObserver(private val fragment: VallaRixFragment, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // no customer yet: ask for a phone number
                (value as ManualCutomer?)?.let {

                } ?: CountryPickerFragment().show(fragment.childFragmentManager, "")
            }
            else -> {
                // Any type other than 0 needs a non-null list.
                val data = value as List<LocationItem>
                fragment.viewModel.searchData.value = data
            }
        }


    }
}
