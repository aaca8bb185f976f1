/*
 * Ignores the received list and calls the model's getLocation each time.
 */
package app.vallarix

import com.car.zofeur.fragment.manual_booking.VallaRixModel

class SearchDataListener(val model: VallaRixModel) : suspend (List<LocationItem>?) -> Unit {
    override suspend fun invoke(data: List<LocationItem>?) {
        model.getLocation()
    }
}
