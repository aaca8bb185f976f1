package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class ActiveTask : TaskItem() {
    var loginDriverId: Int? = null
    /**
     * The parcel holds the task's JSON form, loginDriverId and the base task fields with it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Gson().toJson(this));
    }

    class Creator : Parcelable.Creator<ActiveTask> {
        override fun createFromParcel(parcel: Parcel): ActiveTask {
            // Reads back the JSON written above.
            return Gson().fromJson(parcel.readString(), ActiveTask::class.java)
        }

        override fun newArray(size: Int): Array<ActiveTask?> {
            return arrayOfNulls(size);
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveTask> = Creator()
    }
}
