/*
 * Turns distance and route responses into distance and duration pairs for each booking, keyed by
 * address text. It also reads an HTTP response body and parses it into DistanceData with Gson.
 * Both purifyData overloads match results to bookings by position only.
 */
package com.car.zofeur.location

import androidx.databinding.ObservableArrayMap

import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.DistanceData
import com.car.zofeur.data.PairData
import com.car.zofeur.data.ZofeurRoute
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection

object GoogleUtilAPI {
    fun purifyData(
        data: DistanceData,
        bookingList: List<BookingRequest>,
        dataMap: ObservableArrayMap<String, PairData<Double?, Double?>>
    ) {
        var i = 0
        // Only the first row's elements are used. Element i goes to bookingList[i], and any
        // elements past the list's end are skipped. A later booking with the same address text
        // overwrites an earlier entry. A missing distance or duration is stored as null.
        data.rows?.firstOrNull()?.elements?.forEach { element ->
            if (bookingList.size > i) {
                dataMap.put(
                    bookingList[i].addressText(),
                    PairData(element.distance?.value, element.duration?.value)
                )
            }
            i++
        }

    }

    fun purifyData(
        data: ZofeurRoute,
        bookingList: List<BookingRequest>,
        dataMap: ObservableArrayMap<String, PairData<Double?, Double?>>
    ) {
        var i = 0
        // Legs are paired by position, and a null leg throws at the !! below.
        data.legs?.forEach { element ->
            if (bookingList.size > i) {
                dataMap.put(
                    bookingList[i].addressText(),
                    PairData(element!!.distance.value, element.duration.value)
                )
            }
            i++
        }
    }

    fun formatResponse(conn: HttpURLConnection): String {
        val errorStream = conn.errorStream
        // When there is an error stream, its body is returned as if it were the normal response
        // text, so callers cannot tell the two apart from the string.
        val `is` = if (errorStream == null) conn.inputStream else errorStream
        val output = BufferedReader(
            InputStreamReader(`is`)
        )
        var line: String?
        val response = StringBuilder()
        try {
            while ((output.readLine().also { line = it }) != null) {
                // Every line gets a trailing newline, so a non-empty result always ends with one.
                response.append(line + "\n")
            }
        } finally {
            try {
                // A failure while closing is swallowed, so it cannot replace the text already read
                // or an exception thrown while reading.
                output.close()
            } catch (ignore: Exception) {
            }
        }
        return response.toString()
    }

    fun getDistance(string: String): DistanceData {
        val gsonObj = Gson()
        // The text is parsed to a JsonObject tree first, and that tree is then mapped onto
        // DistanceData.
        val gson = gsonObj.fromJson(string, JsonObject::class.java) as JsonObject
        val dis = gsonObj.fromJson(gson, DistanceData::class.java)
        return dis
    }
}
