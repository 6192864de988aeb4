/*
 * Backs the first-visit job alert screen, holding the email (automatic creation) and push toggles,
 * the search criteria set by the host, and terms text whose links emit GoToUrl events. On
 * continue, the automatic-creation flag picks the path: a blank job title only tracks consent and
 * stores pending automatic alert data, while other input creates an alert at once.
 * setSearchCriteria must run before any path that creates an alert.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import alerts.AlertStringProvider
import android.app.Application
import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.SearchCriteriaLabelFormatter
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import jobalert.AlertCreationType
import jobalert.AutomaticJobAlertData
import app.permissions.PermissionType
import livedata.SingleEventLiveData
import model.JobAgentAlertModel
import app.model.toAlertSource
import app.api.SettingsStore
import resources.R
import analytics2.ApplySource
import toothpick.InjectConstructor
import tracking.EventLogger
import tracking.EventTrackingRepository

@InjectConstructor
class FirstVisitJobAlertViewModel(
    private val application: Application,
    private val createAlertUseCaseInterface: AlertStringProvider,
    private val termsProvider: SCClickableLegalTextProvider,
    private val searchCriteriaFormatter: SearchCriteriaLabelFormatter,
    private val pageViewTrackingRepository: EventLogger,
    private val eventTrackingRepository: EventTrackingRepository,
    private val alertModelFactory: AlertModelFactory,
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: SettingsStore,
    private val permissionChecker: SCPermissionChecker
) : ViewModel() {

    /**
     * This is only stored and read back for the host; nothing else in this class uses it.
     */
    private var permissionRequested = false

    val pushToggle = MutableLiveData(
        featureResolver.isFeatureEnabled(FeatureFlag.JOB_ALERT_CREATION_PUSH_ENABLED)
    )

    val automaticCreationToggle = MutableLiveData(
        true
    )

    /**
     * This is true only when the toggle is on and push is available on the device. It is
     * recomputed when pushToggle changes, but not when availability alone changes.
     */
    val pushEnabled = pushToggle.map {
        it && !PermissionType.isPushUnavailable(application)
    }

    sealed class Navigation {
        data class GoToUrl(val url: String) : Navigation()
    }

    val navigationEvents = SingleEventLiveData<Navigation>()

    /**
     * This is set once from the flag and not written again in this class, so
     * automaticCreationState stays constant for the view model's life.
     */
    private val automaticCreationEnabled: MutableLiveData<Boolean> = MutableLiveData(
        featureResolver.isFeatureEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION)
    )

    val automaticCreationState: LiveData<Boolean> = automaticCreationEnabled

    /**
     * The text is built on first access to termsText and then reused. Each link click sets
     * navigationEvents.value directly, so it must run on the main thread.
     */
    private val termsTextLazy = lazy {
        termsProvider.buildTermsAndPrivacyText(
            R.string.first_visit_job_alert_terms
        ) { url ->
            navigationEvents.value = Navigation.GoToUrl(url)
        }
    }

    val termsText: SpannableString get() = termsTextLazy.value

    //region Job alert search criteria
    private val searchCriteria = MutableLiveData<SearchCriteria>()

    /**
     * The label is re-formatted each time setSearchCriteria sets a value and emits nothing before
     * that.
     */
    val searchCriteriaLabel = searchCriteria.map {
        searchCriteriaFormatter.formatLabel(it)
    }
    //endregion

    private val isNoAlertSelected: Boolean
        get() = (automaticCreationToggle.value == false && pushToggle.value == false)

    private fun createAlert() {
        // Only a stored true counts, so a null toggle is treated as off.
        val isEmail = automaticCreationToggle.value == true
        val isPush = pushToggle.value == true

        // This throws IllegalStateException when no search criteria have been set.
        val alertRequest = JobAgentAlertModel(
            searchCriteria = searchCriteria.value ?: throw IllegalStateException(),
            alertSource = ApplySource.FROM_ONBOARDING.toAlertSource(),
            isPush = isPush,
            isEmail = isEmail
        )

        // Converts the request into the saved-alert model form before passing it to the alert
        // provider.
        createAlertUseCaseInterface.execute(params = alertModelFactory.createAlertModelFromSavedAlert(alertRequest))
    }

    private fun trackSkip() {
        eventTrackingRepository.trackNoJobAlertAndPush()
    }

    /**
     * Forces the push toggle off when notification permission is missing, but never turns it back
     * on when permission is granted.
     */
    fun updateNotificationPermission(context: Context) {
        val notificationPermissionGranted = permissionChecker.isPermissionGranted(
            context,
            "android.permission.POST_NOTIFICATIONS"
        )
        if (!notificationPermissionGranted) {
            pushToggle.value = false
        }
    }

    /**
     * This is checked against the application context on each read, so it reflects a grant made
     * after the screen opened.
     */
    val hasNotificationPermission: Boolean
        get() = permissionChecker.isPermissionGranted(
            application,
            "android.permission.POST_NOTIFICATIONS"
        )

    fun setSearchCriteria(searchCriteria: SearchCriteria) {
        this.searchCriteria.value = searchCriteria
    }

    fun toggleAutomaticCreation() {
        automaticCreationToggle.value = automaticCreationToggle.value?.not()
    }

    fun togglePush() {
        pushToggle.value = pushToggle.value?.not()
    }

    fun onContinue() {
        val isEmail = automaticCreationToggle.value == true
        val isPush = pushToggle.value == true

        if (featureResolver.isFeatureEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION)) {
            val jobTitle = searchCriteria.value?.what?.description
            val location = searchCriteria.value?.where
            // For example, a blank job title with a location set skips the empty-fields event but
            // still records consent, while a non-blank title creates the alert immediately
            // whatever the location.
            if (jobTitle.isNullOrBlank()) {
                if (location.isNullOrBlank()) {
                    eventTrackingRepository.trackCreateAlertEmptyFields()
                }
                when {
                    isPush && isEmail -> {
                        eventTrackingRepository.trackAlertConsent("Push_Email")
                        preferencesRepository.setAutomaticJobAlertData(
                            AutomaticJobAlertData(AlertCreationType.CREATE_BOTH)
                        )
                    }
                    isPush && !isEmail -> {
                        eventTrackingRepository.trackAlertConsent("Push")
                        preferencesRepository.setAutomaticJobAlertData(
                            AutomaticJobAlertData(AlertCreationType.CREATE_PUSH)
                        )
                    }
                    !isPush && isEmail -> {
                        eventTrackingRepository.trackAlertConsent("Email")
                        preferencesRepository.setAutomaticJobAlertData(
                            AutomaticJobAlertData(AlertCreationType.CREATE_EMAIL)
                        )
                    }
                    else -> {
                        eventTrackingRepository.trackAlertConsent("None")
                    }
                }
            } else {
                createAlert()
            }
        } else {
            // With the flag off, both toggles off means a skip, and any single channel on creates
            // the alert.
            when (isNoAlertSelected) {
                true -> trackSkip()
                false -> createAlert()
            }
        }
    }

    fun setPushEnabled(newState: Boolean) {
        pushToggle.value = newState
    }

    fun isPermissionRequested(): Boolean = permissionRequested

    fun setPermissionRequested(newState: Boolean) {
        permissionRequested = newState
    }

    //region Tracking
    fun trackPageView() {
        pageViewTrackingRepository.trackJobAlerts()
    }

    /**
     * Logs the generic skip event, separate from trackSkip, which logs the no-alert-and-push
     * event.
     */
    fun trackEvent() {
        eventTrackingRepository.trackSkip()
    }
    //endregion
}
