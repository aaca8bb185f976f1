/*
 * Keeps CountrySpinnerAdapter's countries and its spinner's selection in step with an observed
 * pair of a country list and a phone code.
 */
package app.home

import app.handlers.CountrySpinnerAdapter
import com.car.zofeur.data.Country
import com.car.zofeur.data.PairData

class CustomObserverCode5 (
    private val fragment: CountrySpinnerAdapter
) : (PairData<List<Country>, String>?) -> Unit {
    override fun invoke(it: PairData<List<Country>, String>?) {
        // A null pair or an empty list becomes one Country with phone code +971.
        var data = it?.first?.takeIf { list -> list.isNotEmpty() } ?: listOf(Country(phoneCode = "+971"))
        var countries = data
        countries.toString().let {
            if(it != fragment.countries.toString()) {
                fragment.countries.clear()
                fragment.countries.addAll(countries)
                fragment.notifyDataSetChanged()
            }
        }
        it?.second?.let {
            val index = data.indexOfFirst {country->
                country.phoneCode == it
            }
            // No match gives -1, and the selection is left as it was.
            if(index >= 0) {
                fragment.countrySpinner.setSelection(index)
            }
        }
    }
}
