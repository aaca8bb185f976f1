package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable

class ActiveTask : TaskItem() {
    var loginDriverId: Int? = null
    /**
     * The parcel holds only the single int 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1);
    }

    class Creator : Parcelable.Creator<ActiveTask> {
        override fun createFromParcel(parcel: Parcel): ActiveTask {
            // This consumes the one int written above. The new object starts with loginDriverId
            // null.
            parcel.readInt()
            return ActiveTask()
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
