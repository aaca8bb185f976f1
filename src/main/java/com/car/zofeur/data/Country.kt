/*
 * Mirrors a country list, read by Gson from snake_case keys, into the local database. Each country
 * is updated in place or, when nothing changed, inserted. Stored ids missing from the list are
 * then removed.
 */
package com.car.zofeur.data

import android.content.Context
import com.car.zofeur.database.database
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("flag_url")
    var flagUrl: String? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone_code")
    var phoneCode: String? = null
) {
    companion object{
        fun syncData(activity: Context, countryList: List<Country>)
        {
            val utilDAO = database(activity).utilDAO()
            // Collects each synced id, duplicates included, so that the final delete keeps exactly
            // these ids.
            val idList = mutableListOf<Int>()
            for (country in countryList)
            {
                // Insert countries that did not exist yet
                val row = utilDAO.updateCountry(country)
                // A zero result from updateCountry is taken as "no stored row matched this
                // country".
                if(row == 0)
                {
                    utilDAO.addCountry(country)
                }
                idList.add(country.id)
            }
            // Drop every stored country that is not in the synced list
            utilDAO.deleteOtherCountries(idList)
        }
    }
}
