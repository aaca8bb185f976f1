/*
 * Text and navigation helpers for a ChurfferItem. A binding adapter shows its distance in km,
 * getTime turns its eta into day/hour/minute text, and showMap opens a multi-stop Google Maps
 * route that starts at the current location.
 */
package com.car.zofeur.data_binding

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.car.zofeur.MainActivity
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.util.DataUtils.toKm
import com.car.zofeur.util.DataUtils.toLatlong
import kotlinx.coroutines.flow.StateFlow

object PdBinding {

    @BindingAdapter(value = ["chauferDistance"], requireAll = false)
    @JvmStatic
    fun chaufferCalculation(textView: TextView, churfferItem: ChurfferItem?) {
        churfferItem ?: return

        // A distance of 1500 becomes 1.5 before toKm formats it. A null distance sets empty text.
        val distance = churfferItem.distance?.let { it / 1000f }

        textView.setText(
            distance?.let { "(${it.toKm()} km)" } ?: "",
            TextView.BufferType.SPANNABLE
        )
    }

    @JvmStatic
    fun getTime(churfferItem: ChurfferItem?): String {
        churfferItem ?: return ""
        // eta / 60 is treated as minutes. For example, eta 90000 gives 1500, which is 1 day, 1 hr
        // and 0 min, so the text is "1 day 1 hr".
        val second = churfferItem.eta?.let { it / 60 }
        val builder = StringBuilder()
        return second?.let {
            val day = it / (60 * 24)
            if (day > 0) builder.append("$day day${if (day > 1) "s" else ""}")
            val hour = it / 60 % 24
            if (hour > 0) builder.append(
                "${if (builder.isEmpty()) "" else " "}${hour} hr${if (hour > 1) "s" else ""}",
            )
            var min = it
            min %= 60
            // Anything under one minute, eta 0 included, shows as "1 min" rather than empty text.
            if (day <= 0 && hour <= 0 && min <= 0) min = 1
            if (min > 0) builder.append("${if (builder.isEmpty()) "" else " "}$min min${if (min> 1) "s" else ""}")
            builder.toString()
        } ?: ""
    }

    @JvmStatic
    fun showMap(fragment: Fragment, chauferItem: ChurfferItem) {

        val destination = chauferItem.location ?: return
        // The fragment must be hosted by MainActivity. Nothing opens when the current location is
        // unknown or cannot be converted.
        val activity = fragment.activity as MainActivity
        (activity.syncData.currentLoc as StateFlow<Location?>).value?.let { currentLocation ->
            currentLocation.toLatlong()?.let { latLng ->
                var location = "/${latLng.latitude},${latLng.longitude}"
                // Pending requests with the same requestId become waypoints, in the order the DAO
                // returns them.
                activity.appData.database.pdDao().pendingRequest(chauferItem.requestId).map {
                    it.location!!
                }.forEach {
                    location += "/${it.latitude},${it.longitude}"
                }
                location += "/${destination.latitude},${destination.longitude}"
                // Each stop was appended as /lat,lng to the directions path, so the route runs
                // from the current location through the pending stops to the destination.
                fragment.startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/dir$location")
                )
                )
            }
        }
    }
}
