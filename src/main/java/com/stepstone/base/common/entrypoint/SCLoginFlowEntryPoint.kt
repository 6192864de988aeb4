/*
 * Describes how the login flow should start and carries that choice across intents and saved state
 * as a Parcelable. Each branch fixes showSocialLogin through its constructor: the e-mail branch
 * and the user-model branch pass false, and the social-buttons branch passes true. Stateless
 * objects write nothing and read back as the same instance. The WithInfo data classes write two
 * ints, and the user-model classes write one value; each CREATOR reads in the order its
 * writeToParcel wrote. The three open properties stay null unless a subclass overrides them, so
 * callers can read them on any entry point without a type check.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Where the login flow was started from, and how it starts: with the e-mail step, with the social
 * login buttons (optionally under an info title and message), or resuming with a user model that
 * a social login already gave.
 */
sealed class SCLoginFlowEntryPoint(val showSocialLogin: Boolean) : Parcelable {

    /**
     * Null on every branch except LoginWithUserModel, which returns the model given to its
     * constructor.
     */
    open val socialLoginUserModel: SCSocialLoginUserModel? get() = null

    /**
     * Null unless a WithInfo subclass supplies the title given to its constructor.
     */
    open val loginFlowInfoTitle: Int? get() = null

    /**
     * Follows the same rule as the title: null outside WithInfo, otherwise the message given to
     * the constructor.
     */
    open val loginFlowInfoMessage: Int? get() = null

    /**
     * No parcel here carries file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * This is the default for the stateless branches: nothing reaches the parcel, and their
     * creators return the single object without reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    /**
     * Every object in this branch starts the flow with the e-mail step. They differ only in
     * identity, which tells the caller where the flow began.
     */
    sealed class LoginWithEmail : SCLoginFlowEntryPoint(false) {

        object SavedJobs : LoginWithEmail() {
            /**
             * The creator hands back this very object, so after a round trip the entry point is
             * still the same instance and a when over the sealed class still matches it.
             */
            @JvmField val CREATOR: Parcelable.Creator<SavedJobs> = singleEntryPointCreator(this)
        }

        object ProfileNotAuthorized : LoginWithEmail() {
            @JvmField val CREATOR: Parcelable.Creator<ProfileNotAuthorized> = singleEntryPointCreator(this)
        }

        object SuggestedTab : LoginWithEmail() {
            @JvmField val CREATOR: Parcelable.Creator<SuggestedTab> = singleEntryPointCreator(this)
        }

        object OnBoardingWelcome : LoginWithEmail() {
            @JvmField val CREATOR: Parcelable.Creator<OnBoardingWelcome> = singleEntryPointCreator(this)
        }
    }

    /**
     * showSocialLogin is true for every object and data class below, the WithInfo ones included.
     */
    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint(true) {

        object SavedJobs : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<SavedJobs> = singleEntryPointCreator(this)
        }

        object Settings : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<Settings> = singleEntryPointCreator(this)
        }

        object AppliedJobs : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<AppliedJobs> = singleEntryPointCreator(this)
        }

        object ApplyBottomSheet : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<ApplyBottomSheet> = singleEntryPointCreator(this)
        }

        object LoginWallInsideApplyBottomSheet : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<LoginWallInsideApplyBottomSheet> = singleEntryPointCreator(this)
        }

        object LoginPromptNotification : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<LoginPromptNotification> = singleEntryPointCreator(this)
        }

        object TipsAndFeedbackNotification : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<TipsAndFeedbackNotification> = singleEntryPointCreator(this)
        }

        object ResultsListFromAlerts : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<ResultsListFromAlerts> = singleEntryPointCreator(this)
        }

        object ResultsListAttractorBanner : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<ResultsListAttractorBanner> = singleEntryPointCreator(this)
        }

        object ResultsListAttractorRecommendation : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<ResultsListAttractorRecommendation> = singleEntryPointCreator(this)
        }

        object CoverLetterGeneratorFromListing : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<CoverLetterGeneratorFromListing> = singleEntryPointCreator(this)
        }

        object LoginFromOnboardingValueProposition : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<LoginFromOnboardingValueProposition> = singleEntryPointCreator(this)
        }

        object SaveJobFromSuggested : LoginWithSocialButtons() {
            @JvmField val CREATOR: Parcelable.Creator<SaveJobFromSuggested> = singleEntryPointCreator(this)
        }

        /** Social login under an info header: both values are string resource ids. */
        sealed class WithInfo(
            override val loginFlowInfoTitle: Int,
            override val loginFlowInfoMessage: Int,
        ) : LoginWithSocialButtons() {
            /**
             * Title goes first and message second, and each WithInfo creator reads two ints in
             * that order, so changing either side swaps them. For title 7 and message 9, the
             * parcel holds 7 then 9 and the creator rebuilds (7, 9).
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(loginFlowInfoTitle)
                dest.writeInt(loginFlowInfoMessage)
            }
        }

        /**
         * As a data class, two instances with the same title and message ids are equal, whereas an
         * object equals only itself. The CREATOR's two readInt calls run left to right in argument
         * order: title, then message.
         */
        data class SaveJobFromResultList(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SaveJobFromResultList> =
                    entryPointCreator { SaveJobFromResultList(it.readInt(), it.readInt()) }
            }
        }

        data class SaveJobFromResultListAlerts(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SaveJobFromResultListAlerts> =
                    entryPointCreator { SaveJobFromResultListAlerts(it.readInt(), it.readInt()) }
            }
        }

        data class SaveJobFromViewedJobsList(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SaveJobFromViewedJobsList> =
                    entryPointCreator { SaveJobFromViewedJobsList(it.readInt(), it.readInt()) }
            }
        }

        data class SaveJobFromListing(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SaveJobFromListing> =
                    entryPointCreator { SaveJobFromListing(it.readInt(), it.readInt()) }
            }
        }

        data class SaveJobFromListingRecommendation(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SaveJobFromListingRecommendation> =
                    entryPointCreator { SaveJobFromListingRecommendation(it.readInt(), it.readInt()) }
            }
        }

        data class ShowSalaryFromResultList(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<ShowSalaryFromResultList> =
                    entryPointCreator { ShowSalaryFromResultList(it.readInt(), it.readInt()) }
            }
        }

        data class ShowSalaryFromListing(val title: Int, val message: Int) : WithInfo(title, message) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<ShowSalaryFromListing> =
                    entryPointCreator { ShowSalaryFromListing(it.readInt(), it.readInt()) }
            }
        }
    }

    /** Resumes the flow for the user that a social login returned. */
    sealed class LoginWithUserModel(val userModel: SCSocialLoginUserModel) : SCLoginFlowEntryPoint(false) {

        /**
         * This is non-null, narrowing the nullable base property, so code holding a
         * LoginWithUserModel needs no null check.
         */
        override val socialLoginUserModel: SCSocialLoginUserModel get() = userModel

        /**
         * writeValue tags the value with its type so that readValue can rebuild it. The receiving
         * creator must read exactly this one value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeValue(userModel)

        /**
         * These are not data classes and nothing here overrides equals, so an instance read from a
         * parcel is a new object that is not equal to the one written, even for the same user
         * model.
         */
        class SavedJobs(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SavedJobs> = entryPointCreator { SavedJobs(it.readUserModel()) }
            }
        }

        class ProfileNotAuthorized(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<ProfileNotAuthorized> =
                    entryPointCreator { ProfileNotAuthorized(it.readUserModel()) }
            }
        }

        class SuggestedTab(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SuggestedTab> = entryPointCreator { SuggestedTab(it.readUserModel()) }
            }
        }

        class OnBoardingSocialLogin(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<OnBoardingSocialLogin> =
                    entryPointCreator { OnBoardingSocialLogin(it.readUserModel()) }
            }
        }

        class OnBoardingStepsRegistration(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<OnBoardingStepsRegistration> =
                    entryPointCreator { OnBoardingStepsRegistration(it.readUserModel()) }
            }
        }
    }
}

/**
 * Reads with the model class's loader so its type can be resolved. The cast to the non-null type
 * throws if the parcel held null or another type, so reading fails rather than giving an entry
 * point without a user.
 */
private fun Parcel.readUserModel(): SCSocialLoginUserModel =
    readValue(SCSocialLoginUserModel::class.java.classLoader) as SCSocialLoginUserModel
