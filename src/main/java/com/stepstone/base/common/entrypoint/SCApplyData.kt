/*
 * Bundles a listing with optional recommendation tracking info and a screen entry point so they
 * can travel through a Parcel. The listing and tracking info are written as Serializable and the
 * entry point as Parcelable, and the creator reads them back in that same order.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import app.model.Listing
import tracking2.SearchAndListingTrackingInfo

data class SCApplyData(
    val listing: Listing,
    val recommendations: SearchAndListingTrackingInfo?,
    val entryPoint: SCScreenEntryPoint?
) : Parcelable {

    internal class ApplyDataCreator : Parcelable.Creator<SCApplyData> {
        /**
         * The read order must match writeToParcel. A null recommendations or entryPoint reads back
         * as null through the nullable casts.
         */
        override fun createFromParcel(parcel: Parcel): SCApplyData = SCApplyData(

            parcel.readSerializable() as Listing,
            parcel.readSerializable() as SearchAndListingTrackingInfo?,
            parcel.readParcelable<Parcelable>(SCApplyData::class.java.classLoader) as SCScreenEntryPoint?
        )

        override fun newArray(size: Int) = arrayOfNulls<SCApplyData>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(listing)
        parcel.writeSerializable(recommendations)
        parcel.writeParcelable(entryPoint, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SCApplyData> = ApplyDataCreator()
    }
}
