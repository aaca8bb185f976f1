/*
 * Holds one task member that Gson decodes from JSON and that Android passes between components as
 * a Parcelable. writeToParcel and the nested Creator handle the eight constructor properties in
 * the same order, with a presence flag before the nullable driver id and customer. First name,
 * last name and taskCount are left out of the parcel, equality and hashing.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskMember(
	@field:SerializedName("country_code")
	val countryCode: String? = null,
	
	@field:SerializedName("phone_no")
	val phoneNo: String? = null,
	
	var driverId: Int? = null,
	
	@field:SerializedName("name")
	var name: String? = null,
	
	@field:SerializedName("sendbird_channel_name")
	val sendbirdChannelName: String? = null,
	
	@field:SerializedName("id")
	val id: Int,
	
	@field:SerializedName("customer_member")
	var customer: CustomerDetail? = null,
	
	@field:SerializedName("picture")
	val picture: String? = null,
) : Parcelable {

	/**
	 * Only Gson reflection can set these because the setter is private, and they are not parceled,
	 * so an unparceled copy has them null.
	 */
	@field:SerializedName("first_name")
	var fName: String? = null
		private set

	@field:SerializedName("last_name")
	var lName: String? = null
		private set

	/**
	 * taskCount sits outside the constructor, so equals, hashCode and the parcel ignore it and an
	 * unparceled copy starts at 0.
	 */
	var taskCount: Int = 0

	override fun toString(): String {
		// Nulls print as "null": id 5 with only taskCount 2 set gives "5_nullnullnull2null".
		return "${id}_$picture$phoneNo$countryCode$taskCount${customer?.toString()}"
	}

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TaskMember) return false

		if (countryCode != other.countryCode) return false
		if (phoneNo != other.phoneNo) return false
		if (driverId != other.driverId) return false
		if (name != other.name) return false
		if (sendbirdChannelName != other.sendbirdChannelName) return false
		if (id != other.id) return false
		if (customer != other.customer) return false
		if (picture != other.picture) return false

		return true
	}

	override fun hashCode(): Int {
		var result = countryCode?.hashCode() ?: 0
		result = 31 * result + (phoneNo?.hashCode() ?: 0)
		result = 31 * result + (driverId?.hashCode() ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (sendbirdChannelName?.hashCode() ?: 0)
		result = 31 * result + id
		result = 31 * result + (customer?.hashCode() ?: 0)
		result = 31 * result + (picture?.hashCode() ?: 0)
		return result
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(countryCode)
		out.writeString(phoneNo)
		// A 1/0 flag comes before the value. driverId 7 writes 1 then 7, and null writes only 0.
		driverId?.also {
			out.writeInt(1)
			out.writeInt(it)
		} ?: out.writeInt(0)
		out.writeString(name)
		out.writeString(sendbirdChannelName)
		out.writeInt(id)
		// CustomerDetail writes its own fields right after the flag, so CustomerDetail.CREATOR
		// reads them from this same spot.
		customer?.also {
			out.writeInt(1)
			customer?.writeToParcel(out, flags)
		} ?: out.writeInt(0)
		out.writeString(picture)
	}

	class Creator : Parcelable.Creator<TaskMember> {
		override fun createFromParcel(parcel: Parcel): TaskMember {
			// Kotlin evaluates the arguments left to right, so the reads follow the write order,
			// and reordering either side shifts every later field.
			return TaskMember(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				if (parcel.readInt() != 0) CustomerDetail.CREATOR.createFromParcel(parcel)
				else null,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TaskMember?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TaskMember> = Creator()
	}
}
