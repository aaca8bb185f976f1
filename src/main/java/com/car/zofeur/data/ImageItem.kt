/*
 * Holds one image's details for a ride and driver, with its position, direction, damage type and
 * notes, and supports Android's Parcelable API through the CREATOR companion.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable

open class ImageItem : Parcelable {
    var imagePicture  = ""
    var imageName     = ""
    var rideId        = 0
    var driverId      = 0
    var iamgeServerUrl = null as String?
    var position      = 0
    var direction     = 0
    var damageType    = -1
    var damageName    = -1
    var imageNotes    = null as String?
    var viewType      = 0

    /**
     * Builds its text from position, not from the damageName field; position 3 gives "Damage 3", a
     * line break, then "(Optional)".
     */
    public fun damageName() : String{
        return    ("Damage ${position}".plus("\n(Optional)"))
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins fields without separators except the underscore before rideId, so a null server URL
     * prints as "null".
     */
    override fun toString(): String {
        return "$viewType$imageName${imagePicture}_$rideId$iamgeServerUrl$position"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            parcel.readInt() // here read your int
            return ImageItem() // here instantiate your class
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }
}
