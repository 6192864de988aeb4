// Stand-in for the Plot Projects geofencing SDK's notification (not served): the data a Plot broadcast carries.
package com.plotprojects.retail.android

import android.os.Parcel
import android.os.Parcelable

class SentNotification(val id: String, val matchId: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(matchId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SentNotification> {
            override fun createFromParcel(source: Parcel) =
                SentNotification(source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<SentNotification>(size)
        }
    }
}
