/*
 * Models each tips-and-feedback push notification as a singleton in one sealed hierarchy, holding
 * its preference keys, default enablement, a delayed one-time WorkManager request, a display
 * condition, a title string and the intent opened on tap. Collaborators such as the settings
 * store, feature flags, session and navigators are fetched from ServiceLocator on every property
 * read, so conditions reflect the state at the moment they are read. Each workRequest is built
 * once, when its object is first initialized, so its initial delay is measured from that moment.
 * Several objects add eligibility checks that combine display conditions with the absence of their
 * created key in the settings store.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import app.api.ListingApplyService
import com.stepstone.base.util.SCUserProvider
import app.api.JobAlertRepository
import app.api.SavedItemsRepository
import app.api.SavedJobsRepository
import app.api.SettingsStore
import app.model.PromoCampaign
import app.navigation.JobAlertIntents
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.navigation.MainNavigationIntents
import app.navigation.SmartBannerIntents
import app.navigation.UrlIntents
import app.resources4.StringResourceIds
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import analytics2.ApplySource
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import com.stepstone.base.util.theme.BrandInfo
import injection.ServiceLocator
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Subclasses are objects, plus a nested sealed class with two objects, so callers can match on the
 * type exhaustively.
 */
sealed class TipsAndFeedbackNotification {

    /**
     * Preference key of the notification; both SavedJobs subclasses inherit one shared value.
     */
    abstract val key: String
    /**
     * Only tested with hasKey in the eligibility checks below; once it is present, those checks
     * refuse to create the notification again.
     */
    abstract val createdKey: String
    abstract val intervalMinutes: Long
    abstract val isEnabledByDefault: Boolean
    /**
     * Every implementation assigns this with an initializer, so the delay inside it is fixed at
     * object initialization rather than recomputed on each read.
     */
    abstract val workRequest: OneTimeWorkRequest
    abstract val intent: Intent?
    abstract val targetIntent: Intent
    /**
     * Every implementation uses a getter, so each read re-queries flags, session and repositories.
     */
    abstract val shouldNotify: Boolean
    abstract val titleResId: Int

    /**
     * Like the other service properties below, this looks up the instance on each access instead
     * of holding it.
     */
    protected val dateProvider: SCDateProvider
        get() = ServiceLocator.get(SCDateProvider::class.java)

    protected val dayTimeAdjuster: SCExecutionWindowDayTimeAdjuster
        get() = ServiceLocator.get(SCExecutionWindowDayTimeAdjuster::class.java)

    protected val featureFlags: FeatureFlags
        get() = ServiceLocator.get(FeatureFlags::class.java)

    protected val preferenceStore: SettingsStore
        get() = ServiceLocator.get(SettingsStore::class.java)

    protected val sessionUtil: SCSessionUtil
        get() = ServiceLocator.get(SCSessionUtil::class.java)

    /**
     * Converts intervalMinutes to milliseconds and lets the adjuster place that span relative to
     * now; for three days the input is 4,320 minutes, or 259,200,000 ms before adjustment. It
     * reads intervalMinutes through the override, so a subclass must initialize intervalMinutes
     * before any initializer that reads delayMillis, or it sees 0.
     */
    val delayMillis
        get() = dayTimeAdjuster.adjustExecutionWindow(
            TimeUnit.MINUTES.toMillis(intervalMinutes),
            dateProvider.now()
        )

    /**
     * Prompts logged-out users to sign in; the tap opens the login flow with this notification as
     * entry point, while intent gives the home screen.
     */
    object LogInNotification : TipsAndFeedbackNotification() {
        override val key = "logInNotification"
        override val createdKey = "logInNotificationCreated"
        override val isEnabledByDefault = true

        override val intervalMinutes = THREE_DAYS_INTERVAL_IN_MIN

        // Declared after intervalMinutes so delayMillis reads the three-day value; the delay
        // counts from when this object is first touched.
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(LoginNotificationWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = navigator.createHomeIntent(null)

        // Both parts must hold: nobody is logged in and the login-notification flag is on.
        override val shouldNotify: Boolean
            get() = !sessionUtil.isLoggedIn() &&
                    featureFlags.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_LOG_IN_NOTIFICATION)

        override val titleResId: Int
            get() = StringResourceIds.notification_log_in_message

        override val targetIntent: Intent
            get() = loginFlowNavigator.createLoginFromEntryIntent(
                loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons
                    .TipsAndFeedbackNotification
            )

        private val navigator: MainNavigationIntents
            get() = ServiceLocator.get(MainNavigationIntents::class.java)

        private val loginFlowNavigator: LoginIntents
            get() = ServiceLocator.get(LoginIntents::class.java)

        // Unlike shouldNotify, this ignores the feature flag; it requires a logged-out session and
        // no stored created key.
        fun isEligibleToCreate(): Boolean = !sessionUtil.isLoggedIn() &&
                !preferenceStore.hasKey(createdKey)
        private val schemaVersion = 1
    }

    /**
     * Sends users to a skills article through the URL navigator; it has no secondary intent.
     */
    object JobSkillsNotification : TipsAndFeedbackNotification() {
        override val key = "jobSkillsNotification"
        override val createdKey = "jobSkillsNotificationCreated"
        override val isEnabledByDefault = false

        /**
         * Ten minutes, which delayMillis turns into 600,000 ms before window adjustment.
         */
        override val intervalMinutes = JOB_SKILLS_INTERVAL_IN_MIN

        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobSkillsWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = null

        override val shouldNotify: Boolean
            get() {
                // Requires the feature flag, the country "de" or "at", and the German or English
                // language.
                return featureFlags.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION) &&
                        (preferenceStore.getCountryName() == "de" || preferenceStore.getCountryName() == "at") &&
                        (preferenceStore.getLanguage() == Locale.GERMANY.language ||
                                preferenceStore.getLanguage() == Locale.ENGLISH.language)
            }

        override val titleResId: Int
            get() = StringResourceIds.push_notification_job_skills_body

        override val targetIntent: Intent
            get() = navigator.createUrlIntent(JOB_SKILLS_URL)

        private val navigator: UrlIntents
            get() = ServiceLocator.get(UrlIntents::class.java)

        fun getTitle(context: Context): String =
            context.resources.getString(StringResourceIds.push_notification_job_skills_title)

        /**
         * Same flag, country and language conditions as shouldNotify, checked only after
         * confirming the created key is absent, so a created notification is not offered again.
         */
        fun isEligibleToCreate(): Boolean = !preferenceStore.hasKey(createdKey) &&
                featureFlags.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION) &&
                (preferenceStore.getCountryName() == "de" || preferenceStore.getCountryName() == "at") &&
                (preferenceStore.getLanguage() == Locale.GERMANY.language ||
                        preferenceStore.getLanguage() == Locale.ENGLISH.language)
        private val schemaVersion = 1
    }

    /**
     * Reminds logged-in users who have no attachment of type "CV" to upload one; the tap opens an
     * entry-source detail screen with the CV upload source.
     */
    @Suppress("MagicNumber")
    object CvUploadNotification : TipsAndFeedbackNotification() {
        override val key = "cvUploadNotification"
        override val createdKey = "cvUploadNotificationCreated"
        override val isEnabledByDefault = false

        /**
         * 3 days is 4,320 minutes, declared before workRequest so delayMillis uses it.
         */
        override val intervalMinutes =
            Duration.ofDays(3).toMinutes()

        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(CVUploadNotificationWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = null

        /**
         * `jobsRepository` is a Boolean here. It is true when the user has a file of type "CV",
         * so this notifies only users without one.
         */
        override val shouldNotify: Boolean
            get() = sessionUtil.isLoggedIn() &&
                    featureFlags.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_CV_UPLOAD_NOTIFICATION) &&
                    !jobsRepository

        override val titleResId: Int
            get() = StringResourceIds.notification_cv_upload_message

        override val targetIntent: Intent
            get() = savedJobsRepository.createEntrySourceDetailIntent(CV_UPLOAD_SOURCE)

        private val savedJobsRepository: MainNavigationIntents
            get() = ServiceLocator.get(MainNavigationIntents::class.java)

        /**
         * Scans the user's files on each read. No user or no files yields false.
         */
        private val jobsRepository
            get() = ServiceLocator.get(SCUserProvider::class.java).getUser()?.attachments.orEmpty().any { attachment ->
                attachment.type == "CV"
            }

        /**
         * shouldNotify plus the absence of the created key; because && short-circuits, the
         * attachment scan runs last and only when the cheaper checks pass.
         */
        fun isEligibleDisplay(): Boolean = sessionUtil.isLoggedIn() &&
                featureFlags.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_CV_UPLOAD_NOTIFICATION) &&
                !preferenceStore.hasKey(createdKey) &&
                !jobsRepository

        private val schemaVersion = 1
    }

    /**
     * Two objects share key, createdKey, interval, worker class and the stored listing id,
     * differing only in what they check and where the tap leads.
     */
    @Suppress("MagicNumber")
    sealed class SavedJobsNotification : TipsAndFeedbackNotification() {
        override val key = "savedJobsNotification"
        override val createdKey = "savedJobsNotificationCreated"
        /**
         * One day, or 1,440 minutes. Each subclass object holds its own copy of the parent fields,
         * so each computes its own workRequest delay when it initializes.
         */
        override val intervalMinutes =
            Duration.ofDays(1)
                .toMinutes()

        /**
         * The same worker class serves both subclasses; which one applies is decided by each
         * shouldNotify.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SavedJobsNotificationWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = null

        /**
         * Exhaustive over the two subclasses, so adding a third one stops this when from compiling
         * until it gets a branch.
         */
        override val titleResId: Int
            get() = when (this) {
                MultiSavedJobsNotification -> StringResourceIds.push_notification_multi_saved_jobs
                SingleSavedJobNotification -> StringResourceIds.push_notification_single_saved_job
            }

        /**
         * Read from settings on each access, so it reflects the latest setSavedListingId call.
         */
        protected val storedListingId
            get() = preferenceStore.getString(listingIdKey)

        protected val savedJobsRepository: SavedItemsRepository
            get() = ServiceLocator.get(SavedItemsRepository::class.java)

        protected val jobsRepository: SavedJobsRepository
            get() = ServiceLocator.get(SavedJobsRepository::class.java)

        /**
         * Overwrites the single stored id, so only the most recently recorded listing is tracked.
         */
        fun setSavedListingId(listingId: String) = preferenceStore.setString(
            listingIdKey,
            listingId
        )

        /**
         * True until a setting under createdKey exists.
         */
        fun isNotCreated(): Boolean = !preferenceStore.hasKey(createdKey)

        /**
         * Targets the one listing recorded by setSavedListingId; the tap opens its preview, while
         * intent opens the main entry screen.
         */
        object SingleSavedJobNotification : SavedJobsNotification() {
            override val isEnabledByDefault = true

            override val intent: Intent?
                get() = navigator.createEntrySourceIntent(null)

            override val targetIntent: Intent
                // Read only once shouldNotify has found the stored id among the saved jobs.
                get() = savedJobNavigator.createListingPreviewIntent(
                    storedListingId!!
                )

            // Looks up the stored id both among the saved job ids and among the pending ids.
            override val shouldNotify: Boolean
                get() {
                    val savedListingId = jobsRepository
                        .getSavedJobIds()
                        .firstOrNull { it == storedListingId }

                    val pendingListingId = savedJobsRepository
                        .getPendingIds()
                        .firstOrNull { it == storedListingId }

                    // Notifies only when the listing is saved and not pending. With stored "a" and
                    // saved [a, b], pending [] gives true and pending [a] gives false.
                    return savedListingId != null && pendingListingId == null
                }

            private val navigator: MainNavigationIntents
                get() = ServiceLocator.get(MainNavigationIntents::class.java)

            private val savedJobNavigator: ListingIntents
                get() = ServiceLocator.get(ListingIntents::class.java)
        }

        /**
         * Covers more than one saved job and opens the main screen with the saved-jobs source;
         * intent stays null as set in the parent.
         */
        object MultiSavedJobsNotification : SavedJobsNotification() {
            override val isEnabledByDefault = false

            override val targetIntent: Intent
                get() = navigator.createEntrySourceIntent(SAVED_JOBS_SOURCE)

            override val shouldNotify: Boolean
                get() = hasNewSavedJob

            private val hasNewSavedJob: Boolean
                get() {
                    val oldJobs = jobsRepository.getSavedJobIds()
                    val newJobs = savedJobsRepository.getPendingIds()
                    // True if any saved id is missing from the pending ids. Saved [a, b] with
                    // pending [b] leaves [a], so it notifies; pending [a, b] leaves nothing.
                    return oldJobs.filter { it !in newJobs }.isNotEmpty()
                }

            private val navigator: MainNavigationIntents
                get() = ServiceLocator.get(MainNavigationIntents::class.java)
        }

        /**
         * Settings key for the listing id, declared in the parent so both subclasses read and
         * write the same entry.
         */
        private val listingIdKey = "listingIdOfSavedNewJob"
        private val schemaVersion = 1
    }

    @Suppress(
        "TooManyFunctions",
        "MagicNumber"
    )
    /**
     * Suggests creating a job alert and opens the job alert list on tap; createAlertIntent instead
     * builds an alert from given search criteria. workRequest targets the slot from
     * computeNextDelay, and deferredWorkRequest targets about fourteen days out.
     */
    object JobAlertNotification : TipsAndFeedbackNotification() {
        override val key = "jobAgentAfterFourListingNotification"
        override val createdKey = ""
        override val intervalMinutes = 0L
        override val isEnabledByDefault = false

        /**
         * Ignores intervalMinutes and delayMillis; the delay comes from computeNextDelay at object
         * initialization.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobAgentCreationNotificationWorker::class.java)
                .setInitialDelay(computeNextDelay(), TimeUnit.MILLISECONDS)
                .build()

        /**
         * Uses fourteen days from REPEAT_INTERVAL_MINUTES, passed through the day-time adjuster
         * the same way delayMillis is.
         */
        val deferredWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobAgentCreationNotificationWorker::class.java)
                .setInitialDelay(computeDefaultDelay(), TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = null

        override val shouldNotify: Boolean
            get() = shouldShowAlert

        override val titleResId: Int
            get() = StringResourceIds.alerts_notification_jobAlertCreation_subHeader

        override val targetIntent: Intent
            get() = jobAlertRouter.createJobAlertListIntent(ApplySource.FROM_NOTIFICATION_JA_CREATION)

        private val jobAlertRouter: JobAlertIntents
            get() = ServiceLocator.get(JobAlertIntents::class.java)

        private val jobAlertRepository: JobAlertRepository
            get() = ServiceLocator.get(JobAlertRepository::class.java)

        private val savedSearchRepository: ListingApplyService
            get() = ServiceLocator.get(ListingApplyService::class.java)

        /**
         * Delegates to shouldShowRating(4) on the listing apply service, re-read on each access.
         */
        private val hasSavedSearches: Boolean
            get() = savedSearchRepository.shouldShowRating(4)

        /**
         * Looks up alerts for the selected country.
         */
        private val hasExistingAlert: Boolean
            get() = jobAlertRepository.hasAlertsForCountry(preferenceStore.getCountryName())

        fun getTitle(context: Context): String =
            context.resources.getString(StringResourceIds.alerts_notification_jobAlertCreation_header)

        /**
         * Uses the same apply source as targetIntent, so both entries report this notification as
         * their origin.
         */
        fun createAlertIntent(searchCriteria: SearchCriteria) =
            jobAlertRouter.createJobAlertFromSearchIntent(
                searchCriteria,
                ApplySource.FROM_NOTIFICATION_JA_CREATION
            )

        /**
         * Requires the flag to be on, no alert for the selected country and hasSavedSearches to be
         * true, evaluated left to right and stopping at the first false.
         */
        val shouldShowAlert: Boolean
            get() = featureFlags.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION) &&
                    !hasExistingAlert &&
                    hasSavedSearches

        /**
         * 14 days is 20,160 minutes, or 1,209,600,000 ms, before the adjuster places it.
         */
        private fun computeDefaultDelay(): Long =
            dayTimeAdjuster.adjustExecutionWindow(
                TimeUnit.MINUTES.toMillis(REPEAT_INTERVAL_MINUTES),
                dateProvider.now()
            )

        fun computeNextDelay(): Long {
            val now = LocalDateTime.now()
            // Picks 0 or 7, depending on whether `now.dayOfWeek` is at most 1.
            val targetHour = if (now.dayOfWeek <= 1) {
                0
            } else {
                7
            }

            // Joda numbers Monday 1 through Sunday 7, and withDayOfWeek(2) moves within the same
            // week. On Monday 10:00 this gives Tuesday 00:00 the next day, so the result is 14 h +
            // 12 h 40 m = 26 h 40 m. On Wednesday it jumps a week ahead and then back to that
            // week's Tuesday, which is the coming Tuesday. On Tuesday itself it picks the Tuesday
            // a week later.
            val showOnHour =
                now.toDateTime().withTimeAtStartOfDay().plusDays(targetHour)
                    .withDayOfWeek(2).millis

            // Time left until the target day, shifted by 12:40
            return TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(40) +
                    (showOnHour - DateTime.now().millis)
        }

        private val schemaVersion = 1
    }

    /**
     * Onboarding reminder whose tap opens a smart banner for the onboarding-not-completed
     * campaign. workRequest fires at 12:30 one day ahead and deferredWorkRequest at 12:30 two days
     * ahead.
     */
    @Suppress("MagicNumber")
    object OnboardingNotCompletedNotification : TipsAndFeedbackNotification() {
        override val key = "onboardingNotCompleted24HoursNotification"
        override val createdKey = ""
        override val intervalMinutes =
            TimeUnit.DAYS.toMinutes(1)
        override val isEnabledByDefault = false

        /**
         * computeNextDelay reads intervalMinutes, which is declared above and so already holds
         * 1,440 here.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OnboardingNotCompletedNotificationWorker::class.java)
                .setInitialDelay(computeNextDelay(), TimeUnit.MILLISECONDS)
                .build()

        /**
         * Uses the fixed two-day offset from computeDefaultDelay, which does not depend on
         * intervalMinutes.
         */
        val deferredWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OnboardingNotCompletedNotificationWorker::class.java)
                .setInitialDelay(computeDefaultDelay(), TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = null

        /**
         * The brand comparison, the SHOW_ONBOARDING flag, country de or at, and German or English
         * language must all hold.
         */
        override val shouldNotify: Boolean
            get() {
                return "turijobs" == BrandInfo.STEPSTONE.flavorName &&
                        featureFlags.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING) &&
                        (preferenceStore.getCountryName() == "de" || preferenceStore.getCountryName() == "at") &&
                        (preferenceStore.getLanguage() == Locale.GERMANY.language ||
                                preferenceStore.getLanguage() == Locale.ENGLISH.language)
            }

        override val titleResId: Int
            get() = StringResourceIds.push_notification_no_activity_firstday_body

        /**
         * Built fresh on each read, so the obligatory-what argument follows the flag value at that
         * moment; no context is passed.
         */
        override val targetIntent: Intent
            get() = onboardingNavigator.createSmartBannerIntent(
                context = null,
                smartBannerType = PromoCampaign.NOTIFICATION_ONBOARDING_NOT_COMPLETED,
                showObligatoryWhatOnboarding = featureFlags.isFeatureEnabled(
                    FeatureFlag.ONBOARDING_NEW_WHAT_FLOW
                )
            )

        private val onboardingNavigator: SmartBannerIntents
            get() = ServiceLocator.get(SmartBannerIntents::class.java)

        /**
         * Fills the title's format argument with daysSinceCreation.
         */
        fun getTitle(context: Context, daysSinceCreation: Int): String {
            return context.resources.getString(
                StringResourceIds.push_notification_no_activity_firstday_title,
                daysSinceCreation
            )
        }

        fun computeNextDelay(): Long {
            val now = LocalDateTime.now()

            // Adds one day to 12:30 and subtracts the time already elapsed today. At 18:00:00 that
            // is 12.5 h + 24 h − 18 h = 18.5 h, landing on tomorrow at 12:30; milliseconds of the
            // current second are not subtracted.
            return TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30) +
                    TimeUnit.MINUTES.toMillis(intervalMinutes) - (TimeUnit.HOURS.toMillis(now.hourOfDay.toLong()) +
                    TimeUnit.MINUTES.toMillis(now.minuteOfHour.toLong()) +
                    TimeUnit.SECONDS.toMillis(now.secondOfMinute.toLong()))
        }

        /**
         * Same formula as computeNextDelay with 2 days (2,880 minutes) in place of
         * intervalMinutes. At 18:00:00 it gives 42.5 h, which is 12:30 two days later.
         */
        private fun computeDefaultDelay(): Long {
            val now = LocalDateTime.now()

            return TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30) +
                TimeUnit.MINUTES.toMillis(TimeUnit.DAYS.toMinutes(2)) - (TimeUnit.HOURS.toMillis(now.hourOfDay.toLong()) +
                    TimeUnit.MINUTES.toMillis(now.minuteOfHour.toLong()) +
                    TimeUnit.SECONDS.toMillis(now.secondOfMinute.toLong()))
        }

        /**
         * Applies shouldNotify's brand, country and language checks without the SHOW_ONBOARDING
         * flag.
         */
        fun shouldShowOnboardingNotification(): Boolean =
            "turijobs" == BrandInfo.STEPSTONE.flavorName &&
                (preferenceStore.getCountryName() == "de" || preferenceStore.getCountryName() == "at") &&
                (preferenceStore.getLanguage() == Locale.GERMANY.language ||
                        preferenceStore.getLanguage() == Locale.ENGLISH.language)

        private val schemaVersion = 1
    }

    /**
     * Reminds logged-in users after a week, opening the main screen with the inactivity source;
     * getTitle inserts the number of days.
     */
    @Suppress("MagicNumber")
    object InactivityNotification : TipsAndFeedbackNotification() {
        override val key = "sevenDaysInactivityNotification"
        override val createdKey = ""
        override val intervalMinutes = TimeUnit.DAYS.toMinutes(7)
        override val isEnabledByDefault = false

        /**
         * Uses computeNextDelay rather than delayMillis, so no day-time adjuster is applied.
         * intervalMinutes is declared first and already holds 10,080.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(InactivityNotificationWorker::class.java)
                .setInitialDelay(computeNextDelay(), TimeUnit.MILLISECONDS)
                .build()

        override val intent: Intent?
            get() = null

        /**
         * Only logged-in sessions qualify.
         */
        override val shouldNotify: Boolean
            get() = isSessionActive

        override val titleResId: Int
            get() = StringResourceIds.push_notification_no_activity_body

        override val targetIntent: Intent
            get() = storedListingId.createEntrySourceAltIntent(INACTIVITY_NOTIFICATION_SOURCE)

        private val storedListingId: MainNavigationIntents
            get() = ServiceLocator.get(MainNavigationIntents::class.java)

        val isSessionActive: Boolean
            get() = sessionUtil.isLoggedIn()

        fun getTitle(context: Context, daysSinceActive: Int) =
            context.resources.getString(
                StringResourceIds.push_notification_no_activity_title,
                daysSinceActive
            )

        /**
         * 7 days is 10,080 minutes. At 09:00:00 this gives 12.5 h + 168 h − 9 h = 171.5 h, which
         * is 12:30 seven days later; starting at 15:00 lands on the same 12:30.
         */
        fun computeNextDelay(): Long {
            val now = LocalDateTime.now()

            // Time left until 12:30 on the day the interval ends
            return TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30) +
                    TimeUnit.MINUTES.toMillis(intervalMinutes) -
                    (TimeUnit.HOURS.toMillis(now.hourOfDay.toLong()) +
                            TimeUnit.MINUTES.toMillis(now.minuteOfHour.toLong()) +
                            TimeUnit.SECONDS.toMillis(
                                now.secondOfMinute.toLong()
                            ))
        }

        private val schemaVersion = 1
    }

    companion object {
        /**
         * 3 days is 4,320 minutes, used by LogInNotification.
         */
        private val THREE_DAYS_INTERVAL_IN_MIN =
            Duration.ofDays(3).toMinutes()

        private val JOB_SKILLS_INTERVAL_IN_MIN: Long = Duration.ofMinutes(10).toMinutes()

        /**
         * 14 days is 20,160 minutes, used for JobAlertNotification's deferred request.
         */
        private val REPEAT_INTERVAL_MINUTES = TimeUnit.DAYS.toMinutes(14)

        private const val JOB_SKILLS_URL =
            "https://www.jobportal.example/magazin/artikel/hard-und-soft-skills-im-vorstellungsgespraech?intcid=App_push_job-tips"

        /**
         * Entry-source strings passed to the navigators for the CV upload, saved-jobs and
         * inactivity notifications.
         */
        private const val CV_UPLOAD_SOURCE = "mobile_notifications_cv-upload"
        private const val SAVED_JOBS_SOURCE = "saved_offer_recently_notifications"
        private const val INACTIVITY_NOTIFICATION_SOURCE = "mobile_notifications_inactive-1week"
    }
}
