/*
 * A sealed tree of singleton objects names each way into the listing screen. The objects are
 * grouped into deep links, the apply links under them, and a result-list call to action. No object
 * holds data, so writeToParcel writes nothing, and each object's CREATOR is built by
 * singleEntryPointCreator from the object itself. isDeepLink tells the DeepLink branch apart, and
 * analyticsAppEntranceSource is null except where three objects override it.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the listing screen was opened from. Each entry point is a single instance without state.
 */
sealed class SCListingScreenEntryPoint : SCScreenEntryPoint {

    /**
     * True for every DeepLink object, including the four under Apply. False for the five top-level
     * objects and for ResultListCallToAction.CompleteApplication.
     */
    fun isDeepLink(): Boolean = this is DeepLink

    /**
     * The app entrance source that the home screen reads (the "appEntranceSource" extra) when it is
     * opened in place of a listing from this entry point; null for entry points without one.
     */
    open val analyticsAppEntranceSource: String? get() = null

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes nothing. When Parcel.writeParcelable is used, the class name written before this is
     * enough for readParcelable to find the matching CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    object CompanyHub : SCListingScreenEntryPoint() {
        @JvmField val CREATOR: Parcelable.Creator<CompanyHub> = singleEntryPointCreator(this)
    }

    object Recommendation : SCListingScreenEntryPoint() {
        @JvmField val CREATOR: Parcelable.Creator<Recommendation> = singleEntryPointCreator(this)
    }

    object SavedJobs : SCListingScreenEntryPoint() {
        @JvmField val CREATOR: Parcelable.Creator<SavedJobs> = singleEntryPointCreator(this)
    }

    object SinglePushNotification : SCListingScreenEntryPoint() {
        @JvmField val CREATOR: Parcelable.Creator<SinglePushNotification> = singleEntryPointCreator(this)
    }

    object SingleSavedJobNotification : SCListingScreenEntryPoint() {
        @JvmField val CREATOR: Parcelable.Creator<SingleSavedJobNotification> = singleEntryPointCreator(this)
    }

    /** A call to action on a row of the result list. */
    sealed class ResultListCallToAction : SCListingScreenEntryPoint() {
        /**
         * Shares its simple name with DeepLink.Apply.CompleteApplication but is a different class,
         * so isDeepLink is false for this one.
         */
        object CompleteApplication : ResultListCallToAction() {
            @JvmField val CREATOR: Parcelable.Creator<CompleteApplication> = singleEntryPointCreator(this)
        }
    }

    /** A link from outside the app (web page, e-mail, campaign) that opens a listing. */
    sealed class DeepLink : SCListingScreenEntryPoint() {

        /** Links that lead on to an application. */
        sealed class Apply : DeepLink() {
            /**
             * OneClickApply, InstantJobMatch and AppIndexing are the only objects that override
             * analyticsAppEntranceSource; every other entry point reports null.
             */
            object OneClickApply : Apply() {
                override val analyticsAppEntranceSource: String get() = "oca_deeplink_apply"

                @JvmField val CREATOR: Parcelable.Creator<OneClickApply> = singleEntryPointCreator(this)
            }

            /**
             * Always refer to it as Apply.CompleteApplication, or code may pick the result-list
             * object of the same simple name.
             */
            object CompleteApplication : Apply() {
                @JvmField val CREATOR: Parcelable.Creator<CompleteApplication> = singleEntryPointCreator(this)
            }

            object InstantJobMatch : Apply() {
                override val analyticsAppEntranceSource: String get() = "ijm_deeplink_applyform"

                @JvmField val CREATOR: Parcelable.Creator<InstantJobMatch> = singleEntryPointCreator(this)
            }

            object InspireJobsByEmail : Apply() {
                @JvmField val CREATOR: Parcelable.Creator<InspireJobsByEmail> = singleEntryPointCreator(this)
            }
        }

        /**
         * Not under Apply, but it is still a DeepLink, so isDeepLink is true for it.
         */
        object AppIndexing : DeepLink() {
            override val analyticsAppEntranceSource: String get() = "google_app_indexing"

            @JvmField val CREATOR: Parcelable.Creator<AppIndexing> = singleEntryPointCreator(this)
        }

        object ApplyConfirmation : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<ApplyConfirmation> = singleEntryPointCreator(this)
        }

        object GenericWebLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<GenericWebLink> = singleEntryPointCreator(this)
        }

        object JobAgentLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<JobAgentLink> = singleEntryPointCreator(this)
        }

        /**
         * SharedListingClcLink, ExpiringListingClcLink and UnknownClcLink are separate objects, so
         * a when over DeepLink must list each one or use an else branch.
         */
        object SharedListingClcLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<SharedListingClcLink> = singleEntryPointCreator(this)
        }

        object ExpiringListingClcLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<ExpiringListingClcLink> = singleEntryPointCreator(this)
        }

        object UnknownClcLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<UnknownClcLink> = singleEntryPointCreator(this)
        }

        object IjbeListingLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<IjbeListingLink> = singleEntryPointCreator(this)
        }

        object IjmHereButtonLink : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<IjmHereButtonLink> = singleEntryPointCreator(this)
        }

        /**
         * Each kind of custom-scheme link is its own object. None of them carries the link itself,
         * so any link data must travel separately.
         */
        object CustomSchemeLinkDefault : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkDefault> = singleEntryPointCreator(this)
        }

        object CustomSchemeLinkSharedFromTheApp : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkSharedFromTheApp> = singleEntryPointCreator(this)
        }

        object CustomSchemeLinkSentFromTheApp : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkSentFromTheApp> = singleEntryPointCreator(this)
        }

        object CustomSchemeLinkSentToSelfFromTheApp : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkSentToSelfFromTheApp> = singleEntryPointCreator(this)
        }

        object CustomSchemeLinkWithSmartBanner : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkWithSmartBanner> = singleEntryPointCreator(this)
        }

        object CustomSchemeLinkWithSmartBannerB : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkWithSmartBannerB> = singleEntryPointCreator(this)
        }

        object CustomSchemeLinkWithSmartBannerC : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkWithSmartBannerC> = singleEntryPointCreator(this)
        }

        /**
         * The four campaign-id objects differ only in identity; none of them stores the campaign
         * id.
         */
        object CustomSchemeLinkWithCampaignId : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomSchemeLinkWithCampaignId> = singleEntryPointCreator(this)
        }

        object CustomMetaSchemeLinkWithCampaignId : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomMetaSchemeLinkWithCampaignId> = singleEntryPointCreator(this)
        }

        object CustomGoogleSchemeLinkWithCampaignId : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomGoogleSchemeLinkWithCampaignId> = singleEntryPointCreator(this)
        }

        /**
         * Like every object here, its type alone identifies it, because writeToParcel adds nothing
         * to the parcel.
         */
        object CustomCriteoSchemeLinkWithCampaignId : DeepLink() {
            @JvmField val CREATOR: Parcelable.Creator<CustomCriteoSchemeLinkWithCampaignId> = singleEntryPointCreator(this)
        }
    }
}
