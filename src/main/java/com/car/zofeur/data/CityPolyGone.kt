package com.car.zofeur.data

import android.content.Context
import com.car.zofeur.database.database
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class CityPolyGone(
    @SerializedName("coordinates") var coordinates: JsonArray? = null,
    @SerializedName("driver_shifts") var driverShifts: JsonArray? = null,
    @SerializedName("time_zone") var timeZone: String? = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("country_id") var countryId: Int = 1,
) {
    companion object {
        /**
         * Gets the most relevant shift timings from the currently active city;
         * logic considers both city-level and user-specific shifts.
         * @param context Application context
         * @param date Target date (defaults to current date)
         * @return Triple(StartTime, EndTime, ShiftName) or null if no shifts found
         */
        fun getShiftTimings(context: Context, date: Date = Date()): Triple<Calendar, Calendar, String?>? {
            return try {
                val user = loginUser(context) ?: return null

                // 1. Fetch city shifts as a fallback
                val cityShifts = database(context).utilDAO().cityPolyGone(user.cityId ?: -1)?.driverShifts

                // 2. Prioritize user_shifts over city shifts
                val shiftsJson = (user.driverShifts ?: cityShifts).toString()
                val isOnline = user.onlineStatus == 1

                val shifts = DataUtils.fromString(shiftsJson, Array<AlarmItem>::class.java)
                var currentBestFallback: Triple<Calendar, Calendar, String?>? = null

                shifts?.forEach { shift ->
                    val startTimeStr = shift.startTime
                    val endTimeStr = shift.endTime

                    val now = with(TimeUtils) { date.timeToDate() }
                    val startCal = timeFormat.parse(startTimeStr)?.let { with(TimeUtils) { it.timeToDate() } }
                    val endCal = timeFormat.parse(endTimeStr)?.let { with(TimeUtils) { it.timeToDate() } }

                    if (startCal != null && endCal != null) {
                        // 3. Overnight shift adjustment
                        if (startCal.time.time > endCal.time.time) {
                            // Start later than end means the shift crosses midnight, e.g. 10:00 PM
                            // to 06:00 AM. From noon on, the end moves to tomorrow. Before noon,
                            // the start moves to yesterday, so at 02:00 the shift runs from
                            // yesterday 22:00 to today 06:00.
                            if (now.get(Calendar.HOUR_OF_DAY) > 11) endCal.add(Calendar.DATE, 1)
                            else startCal.add(Calendar.DATE, -1)
                        }

                        val result = Triple(startCal, endCal, shift.shiftType)
                        // The first shift that parses is kept and returned at the end if no shift
                        // matches the driver's status.
                        if (currentBestFallback == null) currentBestFallback = result // First shift found as default fallback

                        // 4. Strategy based on Driver Status
                        if (isOnline) {
                            // If Online: Only return if current time is inside this shift
                            if (now.time.time >= startCal.time.time && now.time.time <= endCal.time.time) {
                                return result
                            }
                        } else {
                            // If Offline: Return the very first shift that is in the future
                            if (now.time.time <= startCal.time.time) {
                                return result
                            }
                        }
                    }
                }
                currentBestFallback
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         * Times use a 12-hour clock with an AM/PM marker. Locale.ENGLISH keeps the marker
         * parseable whatever the device locale.
         */
        val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)

        fun syncData(context: Context, list: List<CityPolyGone>) {
            val utilDAO = database(context).utilDAO()
            val serverIds = ArrayList<Int>()

            for (polygon in list) {
                serverIds.add(polygon.id)
                // If the update touches no row, the city is new and gets inserted.
                if (utilDAO.updateCity(polygon) <= 0) {
                    utilDAO.addCity(polygon)
                }
            }

            // This runs after the upsert loop, so any city whose id is absent from the server list
            // is removed.
            utilDAO.deleteOtherCities(serverIds)

        }
    }
}
