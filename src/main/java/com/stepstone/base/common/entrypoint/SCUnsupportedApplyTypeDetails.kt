/*
 * Apply details for a listing with no apply type. It reports not native with type code 0, and it
 * parcels its apply data only.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * A listing without an apply type: the app offers no apply for it. Parcels only applyData.
 */
data class SCUnsupportedApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails(applyData) {
    override val isNative: Boolean
        get() = false

    override val typeCode: Int
        get() = 0

    /**
     * Delegates to the apply data's own writer, and the CREATOR reads back through
     * SCApplyData.CREATOR, so both sides share one format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = applyData.writeToParcel(parcel, flags)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCUnsupportedApplyTypeDetails> =
            entryPointCreator { SCUnsupportedApplyTypeDetails(SCApplyData.CREATOR.createFromParcel(it)) }
    }
}
