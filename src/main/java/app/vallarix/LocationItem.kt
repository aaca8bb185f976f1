/*
 * Holds one location entry with an optional nested child entry and lets it travel through a
 * Parcel, writing the child recursively. Id and coordinates are mutable fields outside the
 * constructor, and toLatLng turns the coordinates into a map position.
 */
package app.vallarix

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class LocationItem(
    var type: Int = 0,
    val number: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    val street: String? = null,
    val district: String? = null,
    var child: LocationItem? = null
) : Parcelable {
    var longitude: Double? = null
    var id: String? = null
    var latitude: Double? = null

    /**
     * Null unless both latitude and longitude are set.
     */
    fun toLatLng(): LatLng? {
        return if (latitude == null || longitude == null) null else LatLng(latitude!!, longitude!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel; a 0/1 flag precedes the child, so
     * an item with one child writes six fields, 1, the child's six fields, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(number)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(street)
        dest.writeString(district)
        if (child == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            child!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Compares only constructor fields, with the child compared recursively; two items that differ
     * only in id or coordinates are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationItem) return false

        if (type != other.type) return false
        if (number != other.number) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (street != other.street) return false
        if (district != other.district) return false
        if (child != other.child) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal items always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + number.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // There are no separators and nulls print as text: type 1, number 2, title "A" and the
        // rest null give "1 _2Anullnullnull".
        return "$type _$number$title$subtitle$street$district"
    }

    companion object CREATOR : Parcelable.Creator<LocationItem> {
        override fun createFromParcel(parcel: Parcel): LocationItem {
            val location = LocationItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Reads the flag written by writeToParcel; on a non-zero flag the child is read by
            // this same method, so nesting of any depth is restored.
            if (parcel.readInt() != 0) {
                location.child = createFromParcel(parcel)
            }
            return location
        }

        override fun newArray(size: Int): Array<LocationItem?> {
            return arrayOfNulls(size)
        }
    }

}
