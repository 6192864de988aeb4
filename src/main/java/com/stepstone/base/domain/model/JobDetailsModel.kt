/*
 * Pairs an integer id, which defaults to -1, with a name and parcels them by hand. writeToParcel
 * writes id then name, and the creator reads an int then a string in that same order, so both
 * sides must change together.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class JobDetailsModel(
    val id: Int = -1,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = JobDetailsModelCreator()
    }

    class JobDetailsModelCreator : Parcelable.Creator<JobDetailsModel> {
        override fun newArray(size: Int) = arrayOfNulls<JobDetailsModel>(size)

        /**
         * The read order, int then string, must mirror writeToParcel, or the fields come back
         * shifted or corrupt.
         */
        override fun createFromParcel(source: Parcel) = JobDetailsModel(source.readInt(), source.readString())
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }
}
