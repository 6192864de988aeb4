/*
 * Covers apply details for web applies. The two subclasses share isNative false and differ in
 * typeCode, 21 or 22, and in how getApplyUrl picks the page. Each writes the apply data first
 * through its own writer and reads it back through SCApplyData.CREATOR.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Apply types that run in a web page: [Internal] on the site's own apply form, [External] on the
 * employer's page, optionally through the harmonized apply flow. Parcels only applyData and the
 * harmonized flag, so label does not survive.
 */
sealed class SCWebApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    override val isNative: Boolean
        get() = false

    /**
     * The page that the apply opens. With [overrideApplyUrl] (a settings switch for internal
     * applies) an internal apply opens the listing's own page instead of its apply URL.
     */
    abstract fun getApplyUrl(overrideApplyUrl: Boolean): String?

    override fun describeContents(): Int = 0

    data class Internal(override val applyData: SCApplyData) : SCWebApplyTypeDetails(applyData) {
        override val typeCode: Int
            get() = 21

        /**
         * With the switch on, the listing's url wins and applyUrl is the fallback when url is
         * null; with it off, applyUrl is used. For example, url null, applyUrl set and switch on
         * gives applyUrl; both null gives null.
         */
        override fun getApplyUrl(overrideApplyUrl: Boolean): String? =
            if (overrideApplyUrl) listing.url ?: listing.applyUrl else listing.applyUrl

        override fun writeToParcel(parcel: Parcel, flags: Int) = applyData.writeToParcel(parcel, flags)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Internal> =
                entryPointCreator { Internal(SCApplyData.CREATOR.createFromParcel(it)) }
        }
    }

    data class External(override val applyData: SCApplyData, val harmonizedApply: Boolean = false) :
        SCWebApplyTypeDetails(applyData) {
        override val typeCode: Int
            get() = 22

        /**
         * Ignores the switch: an external apply always opens the listing's applyUrl.
         */
        override fun getApplyUrl(overrideApplyUrl: Boolean): String? = listing.applyUrl

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            applyData.writeToParcel(parcel, flags)
            // The flag follows the apply data as an int: 1 for true, 0 for false. The creator
            // reads the data first, then treats only 1 as true, so the two writes must keep this
            // order.
            parcel.writeInt(if (harmonizedApply) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<External> =
                entryPointCreator { External(SCApplyData.CREATOR.createFromParcel(it), it.readInt() == 1) }
        }
    }
}
