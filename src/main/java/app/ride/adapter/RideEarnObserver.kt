package app.ride.adapter

import app.booking.chat.CameraResultCallback

import com.car.zofeur.fragment.ride.RideEarnFragment

import kotlinx.coroutines.Job

object RideEarnObserver {
    // Requests the earnings of the selected month and year on every date change,
    // unless a previous request is still running.
    suspend fun observe(fragment: RideEarnFragment) {
        fragment.apply {
            val flow = dateList
            // Suspends for as long as the flow keeps emitting; each emitted date is checked here.
            flow.collect {
                val job = dateAction
                // Throws ClassCastException if dateAction holds anything but a Job.
                if (job == null || (job as Job).isCompleted) {
                    // Reads flow.value rather than the emitted item, requires both halves
                    // non-null, and always asks for page 1.
                    dateAction = apiRepository
                        .dateEarnList(
                            flow.value!!.first!!,
                            flow.value!!.second!!,
                            1,
                            CameraResultCallback(this, 8),
                        )
                }
            }
        }
    }
}
