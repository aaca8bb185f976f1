/*
 * Writes each HourlyBooking it receives, null included, into the model's hourlyBooking holder.
 */
package app.vallarix

import com.car.zofeur.data.HourlyBooking
import com.car.zofeur.fragment.manual_booking.VallaRixModel

class HourlyBookingStore(val model: VallaRixModel) : suspend (HourlyBooking?) -> Unit {
    override suspend fun invoke(booking: HourlyBooking?) {
        model.hourlyBooking.setValue(booking)
    }
}
