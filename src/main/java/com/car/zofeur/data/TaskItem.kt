/*
 * Models one task that Gson reads from JSON, with its pickup and drop-off data, customer, car and
 * stop details. Helper methods derive map points, tag strings, addresses and a pickup Date. They
 * prefer the nested detail objects and fall back to flat fields or the last drop-off stop.
 * Drop-off stops stay raw JSON until wayPoints first reads them. From then on, every call sees the
 * parsed list held in array. For Parcel transport the whole object goes through Gson as one
 * string, and CREATOR rebuilds it.
 */
package com.car.zofeur.data

import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import android.os.Parcel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Parcelable through its JSON form, so every field comes back.
open class TaskItem() : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    var listId: Int? = null
    var type: Int = 0

    @SerializedName("task_mode")
    var taskMode: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("pickup_date")
    var pickupDate: String? = null

    @SerializedName("pickup_time")
    var pickupTime: String? = null

    @SerializedName("pickup_time_formatted")
    var pickupTimeFormatted: String? = null

    @SerializedName("dropoff_date")
    var dropoffDate: String? = null

    @SerializedName("dropoff_time")
    var dropoffTime: String? = null

    @SerializedName("is_scheduled")
    var scheduled: Int? = null

    @SerializedName("driver_id")
    var driverId: Int? = null

    /**
     * Gson fills this from the JSON key notification_status.
     */
    @SerializedName("notification_status")
    var rideStatus: String? = null

    @SerializedName("task_start_address")
    var taskStartAddress: String? = null

    @SerializedName("task_end_address")
    var taskEndAddress: String? = null

    @SerializedName("task_start_lat")
    var taskStartLat: Double? = null

    @SerializedName("task_start_long")
    var taskStartLong: Double? = null

    @SerializedName("task_end_lat")
    var taskEndLat: Double? = null

    @SerializedName("task_end_long")
    var taskEndLong: Double? = null

    @SerializedName("task_duration")
    var taskDuration: String? = null

    @SerializedName("delivery_payment")
    var deliveryAmount: String? = null

    @SerializedName("customer")
    var customer: TaskCustomer? = null

    @SerializedName("task_details")
    var taskDetail: TaskDetail? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("pickup_address_details")
    var pickupAddress: TaskAddress? = null

    @SerializedName("dropoff_address_details")
    var dropofAddress: TaskAddress? = null

    @SerializedName("customer_car")
    var customerCar: TaskCar? = null

    /**
     * Code reads the stops through wayPoints, not through this field directly.
     */
    @SerializedName("dropoff_stops")
    var stopsList : JsonArray? = null

    /**
     * This is the cache for wayPoints. As a plain field, Gson also writes and reads it, so a
     * parceled item keeps its parsed stops.
     */
    var array: List<DropoffWayPoint>? = null

    // Lazily parses the raw drop-off stops once and caches them in array
    val wayPoints: List<DropoffWayPoint>?
        get() {
             // A null parse result becomes an empty list, so a failed parse is not retried. With
             // no stopsList, the getter returns null.
             if(array == null && stopsList != null) {
                 val response = DataUtils.fromString(stopsList.toString(), Array<DropoffWayPoint>::class.java)
                 array = response?.toList() ?: emptyList()
             }
            return array
        }

    var taskDelayTime: String? = null

    var ignoreTaskTime: String? = null

    /**
     * A null part shows as the text null, so pickupTime null and pickupDate D give "nullD".
     */
    fun timeTag() = "$pickupTime$pickupDate"

    fun startLatLong(): LatLng? = if(taskStartLat != null && taskStartLong != null) LatLng(taskStartLat!!, taskStartLong!!) else null
    fun endLatLong() = if(taskEndLat != null && taskEndLong != null) LatLng(taskEndLat!!, taskEndLong!!) else null

    /**
     * With no end coordinates, the tag starts with "null", followed by the stop list's own
     * toString.
     */
    fun endTag() = endLatLong().toString() + wayPoints

    fun endTile() = taskDetail?.endAddressTitle ?: "Drop off Address"
    fun startTitle() = taskDetail?.startAddressTitle ?: "Pickup Address"

    /**
     * Only the latitude is tested before both values are joined as "lat,long".
     */
    fun rideStratTag(): String?  {
        if (taskStartLat != null)
            return "$taskStartLat,$taskStartLong"
        return null
    }

    fun rideEndTag(): String?  {
        val point = wayPoints?.lastOrNull()
        // Each coordinate falls back to the last stop on its own. For example, taskEndLat null,
        // taskEndLong 55.3 and a last stop of 25.2,55.4 give "25.2,55.3".
        val lat = taskEndLat ?: point?.latitude ?: return null
        val long = taskEndLong ?: point?.longitude ?: return null
        return "$lat,$long"
    }

    fun startAddress(): String?  {
        return  pickupAddress?.fullAddress ?: taskStartAddress
    }

    fun endAddress(): String?  {
        // The fallback order is the drop-off details, then the flat end address, then the last
        // stop's address.
        return  dropofAddress?.fullAddress ?: taskEndAddress ?: wayPoints?.lastOrNull()?.addresss
    }

    fun taskPickupTime() : Date? {
        val format = SimpleDateFormat(TimeUtils.blackTimeFormat, Locale.ENGLISH)
        // A null part becomes the text null, and SimpleDateFormat.parse throws ParseException when
        // the text does not fit the pattern.
        val datePart = "$pickupDate $pickupTimeFormatted"
        val task = format.parse(datePart)
        return task
    }


    override fun toString() =
        "" + type + id +
                " _" +taskStartAddress +
                 pickupTimeFormatted +
                 pickupTime +
                 id +
                 taskEndAddress +
                 pickupDate +
                 dropoffDate +
                 pickupDate +
                 pickupTime +
                customer +
                taskDetail +
                pickupAddress +
                dropofAddress +
                customerCar +
                taskDelayTime + ignoreTaskTime

    override fun describeContents(): Int = 0

    /**
     * This writes exactly one string, and createFromParcel must read back just that one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Gson().toJson(this))
    }

    class Creator : Parcelable.Creator<TaskItem> {
        override fun createFromParcel(parcel: Parcel): TaskItem {
            // This always builds a plain TaskItem, so a subclass comes back as the base type and
            // Gson ignores its extra JSON fields.
            return Gson().fromJson(parcel.readString(), TaskItem::class.java)
        }

        override fun newArray(size: Int): Array<TaskItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskItem> = Creator()
    }
}
