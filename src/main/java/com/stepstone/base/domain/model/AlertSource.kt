/*
 * Holds one tracking string for an alert and makes it Parcelable by hand. writeToParcel writes
 * that single string, and AlertSourceCreator reads it back.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AlertSource(val trackingParam: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = AlertSourceCreator()

        fun createEmpty() = AlertSource("")
    }

    class AlertSourceCreator : Parcelable.Creator<AlertSource> {
        override fun createFromParcel(source: Parcel) = AlertSource(source.readString())

        override fun newArray(size: Int) = arrayOfNulls<AlertSource>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(trackingParam)
    }
}
