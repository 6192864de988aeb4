/*
 * Names the sources that can open the search result list, each with a fixed trackingName for the
 * tracking code. Objects parcel nothing and come back as the same instance. Only
 * SearchWithCustomEntrySource writes a value: its string. The Alerts objects add three more fixed
 * strings: one for the screen, one for the search event and one for the saved history label.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the search result list was opened from. [trackingName] is the source reported with the
 * result page view; for the sources that arrive as an entry-source string it is that string.
 */
sealed class SCSearchResultsScreenEntryPoint(val trackingName: String) : SCScreenEntryPoint {

    override fun describeContents(): Int = 0

    /**
     * Only SearchWithCustomEntrySource overrides this. Every other entry point here writes
     * nothing, since its trackingName is fixed by its type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    object PlainSearch : SCSearchResultsScreenEntryPoint("search") {
        /**
         * As with every object here, the creator returns this same instance, so identity
         * comparisons still hold after the entry point crosses a parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<PlainSearch> = singleEntryPointCreator(this)
    }

    object GoogleNowVoiceSearch : SCSearchResultsScreenEntryPoint("google_now_search") {
        @JvmField val CREATOR: Parcelable.Creator<GoogleNowVoiceSearch> = singleEntryPointCreator(this)
    }

    object SearchAfterErrorFromOCA : SCSearchResultsScreenEntryPoint("oca_deeplink_apply") {
        @JvmField val CREATOR: Parcelable.Creator<SearchAfterErrorFromOCA> = singleEntryPointCreator(this)
    }

    object SearchAfterErrorFormIJM : SCSearchResultsScreenEntryPoint("ijm_deeplink_applyform") {
        @JvmField val CREATOR: Parcelable.Creator<SearchAfterErrorFormIJM> = singleEntryPointCreator(this)
    }

    object AppIndexing : SCSearchResultsScreenEntryPoint("google_app_indexing") {
        @JvmField val CREATOR: Parcelable.Creator<AppIndexing> = singleEntryPointCreator(this)
    }

    object RecentSearchAppShortcut : SCSearchResultsScreenEntryPoint("3dtouch_menu") {
        @JvmField val CREATOR: Parcelable.Creator<RecentSearchAppShortcut> = singleEntryPointCreator(this)
    }

    object RecentSearchNotification : SCSearchResultsScreenEntryPoint("mobile_notifications_retention-recentsearch") {
        @JvmField val CREATOR: Parcelable.Creator<RecentSearchNotification> = singleEntryPointCreator(this)
    }

    object SmartBanner : SCSearchResultsScreenEntryPoint("smartbanner_homepage") {
        @JvmField val CREATOR: Parcelable.Creator<SmartBanner> = singleEntryPointCreator(this)
    }

    object SalaryPlanner : SCSearchResultsScreenEntryPoint("salary_planner") {
        @JvmField val CREATOR: Parcelable.Creator<SalaryPlanner> = singleEntryPointCreator(this)
    }

    /** Any other entry-source string, kept as it came. */
    data class SearchWithCustomEntrySource(val entrySource: String) : SCSearchResultsScreenEntryPoint(entrySource) {

        /**
         * Only entrySource is written. trackingName needs no slot because the constructor sets it
         * to the same string again on reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(entrySource)

        companion object {
            // A null string from the parcel becomes empty instead of failing. A written string
            // comes back equal, so the rebuilt data class equals the original.
            @JvmField
            val CREATOR: Parcelable.Creator<SearchWithCustomEntrySource> =
                entryPointCreator { SearchWithCustomEntrySource(it.readString().orEmpty()) }
        }
    }

    /**
     * The results of a saved alert: [screenName] is the tracked screen, [trackingSearchSource] the
     * source sent with the search event and [analyticsLabel] the label of the search saved into the
     * history.
     */
    sealed class Alerts(
        trackingName: String,
        val screenName: String,
        val trackingSearchSource: String,
        val analyticsLabel: String,
    ) : SCSearchResultsScreenEntryPoint(trackingName) {

        /**
         * The four constructor slots are, in order: trackingName, screenName,
         * trackingSearchSource, analyticsLabel. In both objects, trackingName and
         * trackingSearchSource hold the same string.
         */
        object AlertList : Alerts("alert_list", "Alert Results", "alert_list", "Alert List") {
            @JvmField val CREATOR: Parcelable.Creator<AlertList> = singleEntryPointCreator(this)
        }

        object MultiplePushNotification :
            Alerts("alert_push_notification", "Alert Results Push", "alert_push_notification", "Alert Push Notification") {
            @JvmField val CREATOR: Parcelable.Creator<MultiplePushNotification> = singleEntryPointCreator(this)
        }
    }
}
