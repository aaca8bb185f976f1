/*
 * Keeps activity-recognition updates for a LocationService in step with permission, booking and
 * metadata state. The three flows are combined so that an emission from any of them re-runs one
 * decision, and collect suspends the caller for as long as the combined flow keeps running.
 */
package app.di

import com.car.zofeur.LocationService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class LocationStartJob(private val service: LocationService) {
    suspend fun run() {
        with(service) {
            syncData.activityPermission
                .combine(bookingUtils.activeBooking) { aBoolean, activeBooking ->
                    Pair(activeBooking, aBoolean)
                }
                .combine(syncData.metaData, { pair, metaData ->
                    Pair(pair, metaData)
                }).collect {
                    // The combined value only triggers a re-check; the current state is read from the recognition service.
                    val recognition = activityRecognitionService
                    // An active booking decides first; escalate_location is checked only when
                    // there is no booking. Example: booking present, escalate_location_booking 0,
                    // escalate_location 1 gives false, because the booking branch wins.
                    when {
                        recognition.activeBooking.value != null -> {
                            // A null metaData is not equal to 1, so updates are switched off.
                            if (recognition.metaData.value?.escalate_location_booking == 1) {
                                recognition.setActivityUpdates(
                                    this, recognition.activityPermission.value
                                )
                            } else {
                                recognition.setActivityUpdates(this, false)
                            }
                        }

                        recognition.metaData.value?.escalate_location == 1 -> {
                            recognition.setActivityUpdates(
                                this, recognition.activityPermission.value
                            )
                        }

                        else -> {
                            // Neither a booking nor escalate_location 1, so updates are switched
                            // off whatever the permission.
                            recognition.setActivityUpdates(this, false)
                        }
                    }
                }
        }
    }
}
