/*
 * Maps the entry point that opened a login flow to the source label reported in analytics.
 * resolveLoginSource chooses a label by matching the entry point against its subtypes and single
 * values. getMagicLinkSource and getOnboardingLastSource return fixed labels without any entry
 * point. Every label is a private constant, so these methods are the only way to read them. The
 * class holds no state, and Toothpick creates it through its injectable constructor.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

import toothpick.InjectConstructor

@InjectConstructor
class RegisterLoginSourceProvider {

    /**
     * Several entry points share a label: for example, LoginWithEmail.OnBoardingWelcome and
     * LoginWithUserModel.OnBoardingSocialLogin both give Onboarding_First. A branch written with
     * is matches any instance of that subtype. This when is an expression with no else, so Kotlin
     * requires it to be exhaustive, and a new entry point subtype will not compile until it gets a
     * branch here.
     */
    fun resolveLoginSource(loginFlowEntryPoint: SCLoginFlowEntryPoint) =
        when (loginFlowEntryPoint) {
            is SCLoginFlowEntryPoint.LoginWithUserModel.SavedJobs,
            SCLoginFlowEntryPoint.LoginWithSocialButtons.SavedJobs,
            SCLoginFlowEntryPoint.LoginWithEmail.SavedJobs -> SAVED_JOBS_SOURCE

            is SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized,
            is SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized -> PROFILE_NOT_AUTHORIZED_SOURCE

            is SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration -> ONBOARDING_LAST_SOURCE

            is SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin,
            is SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome -> ONBOARDING_FIRST_SOURCE

            // A branch without is, like this one, matches by equality with that value rather than
            // by type.
            SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromOnboardingValueProposition -> ONBOARDING_SECTIONS_SOURCE

            is SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab,
            is SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab -> SUGGESTED_SOURCE

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultList -> RESULT_LIST_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromViewedJobsList -> VIEWED_JOBS_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromSuggested -> SUGGESTED_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultListAlerts -> RESULT_LIST_ALERTS_SAVE_JOB_SOURCE

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListing -> LISTING_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListingRecommendation -> LISTING_RECOMMENDATION_SAVE_JOB_SOURCE

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList -> RESULT_LIST_SHOW_SALARY
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromListing -> LISTING_SHOW_SALARY

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet,
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet -> APPLY_CLICK_SOURCE

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginPromptNotification -> NOTIFICATION_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.TipsAndFeedbackNotification -> TIPS_AND_FEEDBACK_NOTIFICATION_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings -> SETTINGS_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts -> ""
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.AppliedJobs -> APPLIED_JOBS_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner -> RESULTS_LIST_ATTRACTOR_BANNER_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorRecommendation -> RESULTS_LIST_ATTRACTOR_RECOMMENDATION_SAVE_JOB_SOURCE
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.CoverLetterGeneratorFromListing -> LISTING_COVER_LETTER_GENERATOR_CLICK_SOURCE
        }

    /**
     * Magic_Link is never returned by resolveLoginSource, so this is its only accessor.
     */
    fun getMagicLinkSource() = MAGIC_LINK_SOURCE

    /**
     * Returns the same Onboarding_Last label that resolveLoginSource gives for
     * OnBoardingStepsRegistration, without needing an entry point.
     */
    fun getOnboardingLastSource() = ONBOARDING_LAST_SOURCE

    /**
     * These strings are returned exactly as written, so any edit to spelling, case or the mix of
     * hyphens and underscores changes the value that is reported.
     */
    companion object {
        private const val SAVED_JOBS_SOURCE = "Saved_Jobs"
        private const val PROFILE_NOT_AUTHORIZED_SOURCE = "Profile_Login-Click"
        private const val ONBOARDING_FIRST_SOURCE = "Onboarding_First"
        private const val ONBOARDING_SECTIONS_SOURCE = "Onboarding_Sections"
        private const val SUGGESTED_SOURCE = "Suggested_Jobs"
        private const val RESULT_LIST_SAVE_JOB_SOURCE = "Resultlist_Save_Jobs-Click"
        private const val VIEWED_JOBS_SAVE_JOB_SOURCE = "ViewedJobs_Save_Jobs-Click"
        private const val SUGGESTED_SAVE_JOB_SOURCE = "Suggested_Save_Jobs-Click"
        private const val RESULT_LIST_ALERTS_SAVE_JOB_SOURCE = "Resultlist_Alerts_Save_Jobs-Click"
        private const val LISTING_SAVE_JOB_SOURCE = "Listing_Save_Jobs-Click"
        private const val LISTING_RECOMMENDATION_SAVE_JOB_SOURCE = "Listing_Recommendation_Save_Jobs-Click"
        private const val LISTING_COVER_LETTER_GENERATOR_CLICK_SOURCE = "Listing_Cover_Letter_Generator_Click"
        /**
         * Shared by ApplyBottomSheet and LoginWallInsideApplyBottomSheet.
         */
        private const val APPLY_CLICK_SOURCE = "Apply_Click"
        private const val MAGIC_LINK_SOURCE = "Magic_Link"
        /**
         * Reachable through both resolveLoginSource and getOnboardingLastSource.
         */
        private const val ONBOARDING_LAST_SOURCE = "Onboarding_Last"
        /**
         * Used only for LoginPromptNotification, since TipsAndFeedbackNotification has its own
         * label.
         */
        private const val NOTIFICATION_SOURCE = "Notification-Login"
        private const val TIPS_AND_FEEDBACK_NOTIFICATION_SOURCE = "Tips_And_Feedback_Notification"
        private const val SETTINGS_SOURCE = "Settings"
        private const val APPLIED_JOBS_SAVE_JOB_SOURCE = "Applied_Jobs"
        private const val RESULTS_LIST_ATTRACTOR_BANNER_SAVE_JOB_SOURCE = "Resultlist_Banner"
        private const val RESULTS_LIST_ATTRACTOR_RECOMMENDATION_SAVE_JOB_SOURCE = "Resultlist_Recommender"
        private const val RESULT_LIST_SHOW_SALARY = "Resultlist_Salary-Check"
        private const val LISTING_SHOW_SALARY = "Listing_Salary-Check"
    }
}
