/*
 * Backs the alert-creation screen: initialize reads the job-agent flag, email configuration, push
 * state and default frequency synchronously, seeds the screen's LiveData from them, then sets or
 * fetches the search criteria. Four inputs (criteria, email, emailChecked, frequencyChecked) share
 * one forever-observer that recomputes whether submit is enabled, and the view writes to them
 * through the mutable getters. createAlert either switches the push toggle on and stops, or runs
 * the create use case, whose result becomes a Dismissed event or an error flag. initialize must
 * run before createAlert or trackJobAgentSource, and onCleared disposes the use cases and detaches
 * the observers.
 */
package com.stepstone.feature.alerts.screen.create

import analytics2.ApplySource
import alerts.AlertEditor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import defaults.DEFAULT_SEARCH_CRITERIA
import app.database.SearchType
import app.extensions.isValidEmail
import app.extensions.require
import app.model.AlertCriteriaModel
import livedata.SingleEventLiveData
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase
import com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase
import com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase
import logging.Logger
import toothpick.InjectConstructor

@InjectConstructor
class CreateAlertViewModel(
    private val jobAgentEnabledUseCase: IsJobAgentEnabledUseCase,
    private val getEmailConfigurationUseCase: GetEmailConfigurationUseCase,
    private val getSearchCriteriaUseCase: SCGetSearchCriteriaForAlertUseCase,
    private val getAlertPushDefaultEnabledUseCase: AlertPushEnabledExperiment,
    private val getPushNotificationsEnabledUseCase: GetPushNotificationsEnabledUseCase,
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val createNewAlertUseCase: CreateNewAlertUseCase,
    private val trackingRepository: AlertEditor
) : ViewModel() {
    /**
     * Filled by applyInitialState and read later by both toggle mappings, createAlert and
     * togglePushNotifications.
     */
    private var jobAgentEnabled: Boolean = false
    /**
     * Set only in initialize, so createAlert and trackJobAgentSource throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var jobAgentSource: ApplySource
    /**
     * Starts with a default so updateSubmitEnabled has criteria to validate before a fetch
     * finishes or when none is fetched.
     */
    private val criteria: MutableLiveData<SearchCriteria> = MutableLiveData(DEFAULT_SEARCH_CRITERIA)
    private val frequency: MutableLiveData<AlertFrequency> = MutableLiveData()
    private val frequencyChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    private val frequencyVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val email: MutableLiveData<String> = MutableLiveData()
    private val emailChecked: MutableLiveData<Boolean> = MutableLiveData(true)
    private val emailVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val emailSectionVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val pushNotificationsVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val showError: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Single-event LiveData, so Dismissed is meant to reach the view once rather than replay on
     * resubscribe.
     */
    private val events: SingleEventLiveData<Event> = SingleEventLiveData()

    /**
     * Ignores the emitted value; it is shared by inputs of different types and only triggers a
     * full recomputation.
     */
    private val inputObserver = Observer<Any> { updateSubmitEnabled() }

    private val pushNotificationsChecked = MutableLiveData<Boolean>(false)
    /**
     * Recomputed only when frequencyChecked changes and only while observed, so the push state is
     * sampled at that moment; e.g. job agent on, checked and push off yields true.
     */
    private val frequencyToggleEnabled: LiveData<Boolean> = frequencyChecked.map {
        jobAgentEnabled && it && !getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
    }
    /**
     * True only while the push box is checked and system push is off.
     */
    private val pushToggleEnabled = pushNotificationsChecked.map {
        it && !getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
    }

    /**
     * observeForever observers stay registered until removed, so they are detached here along with
     * disposing the use cases.
     */
    override fun onCleared() {
        disposeUseCases()
        unobserveInputs()
    }

    private fun disposeUseCases() {
        createNewAlertUseCase.dispose()
        getSearchCriteriaUseCase.dispose()
    }

    /**
     * Initial state and observers come first so that setting or fetching criteria recomputes
     * submit; a non-null initialCriteria wins and skips the fetch.
     */
    fun initialize(source: ApplySource, initialCriteria: SearchCriteria?, keywords: Any?, which: SearchType?) {
        applyInitialState()
        jobAgentSource = source
        initialCriteria?.let { setCriteria(it) }
                ?: fetchSearchCriteriaIfPresent(AlertCriteriaModel.create(keywords, which))
    }

    /**
     * When no model is built, criteria keeps its default value.
     */
    private fun fetchSearchCriteriaIfPresent(model: AlertCriteriaModel?) {
        model?.let { fetchSearchCriteria(it) }
    }

    private fun setCriteria(value: SearchCriteria) {
        criteria.value = value
    }

    /**
     * postValue lets the result arrive from any thread; on error it is only logged and criteria
     * keeps its previous value.
     */
    private fun fetchSearchCriteria(criteriaModel: AlertCriteriaModel) {
        getSearchCriteriaUseCase.executeWithActions(criteriaModel,
                { criteria.postValue(it) },
                { Logger.e(it) }
        )
    }

    fun hideError() {
        showError.postValue(false)
    }

    /**
     * Runs its use cases synchronously on the calling thread. Frequency starts checked without a
     * job agent, or with one when the experiment and system push are both on; otherwise unchecked.
     * All three email flags mirror jobAgentEnabled, and the push section is shown only to
     * logged-out users.
     */
    private fun applyInitialState() {
        jobAgentEnabled = jobAgentEnabledUseCase.executeBlocking()
        val emailConfiguration = getEmailConfigurationUseCase.executeBlocking()
        val pushDefaultEnabled = getAlertPushDefaultEnabledUseCase.isAlertPushEnabled() &&
                getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        pushNotificationsChecked.value = getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        val defaultFrequency = getDefaultAlertFrequencyUseCase.getDefaultFrequency()
        frequency.value = defaultFrequency
        frequencyChecked.value = !jobAgentEnabled || pushDefaultEnabled
        frequencyVisible.value = jobAgentEnabled
        emailVisible.value = jobAgentEnabled
        emailChecked.value = jobAgentEnabled
        emailSectionVisible.value = jobAgentEnabled
        pushNotificationsVisible.value = !emailConfiguration.isUserLoggedIn
        email.value = emailConfiguration.email
        updateSubmitEnabled()
        // Each input already holds a value, so registering also triggers updateSubmitEnabled
        // again.
        observeInputs()
    }

    private fun observeInputs() {
        criteria.observeForever(inputObserver)
        emailChecked.observeForever(inputObserver)
        frequencyChecked.observeForever(inputObserver)
        email.observeForever(inputObserver)
    }

    private fun unobserveInputs() {
        criteria.removeObserver(inputObserver)
        emailChecked.removeObserver(inputObserver)
        frequencyChecked.removeObserver(inputObserver)
        email.removeObserver(inputObserver)
    }

    /**
     * Submit needs valid criteria, at least one channel checked, and a valid email only when the
     * email section is shown and checked. Without a job agent the email section is hidden and
     * frequency checked, so only the criteria decide.
     */
    private fun updateSubmitEnabled() {
        val isCriteriaValid = criteria.value.require().isValid()
        val isFrequencyEnabled = frequencyChecked.value.require()
        val isEmailEnabled = emailChecked.value.require()
        val validEmailIfPresent = if (emailSectionVisible.value.require() && isEmailEnabled) {
            email.value.require().isValidEmail()
        } else {
            true
        }
        submitEnabled.postValue(
                isCriteriaValid && (isFrequencyEnabled || isEmailEnabled) && validEmailIfPresent
        )
    }

    /**
     * Values are read before the push check so the early return cannot affect them.
     */
    fun createAlert() {
        val isEmailEnabled = emailChecked.value
        val isFrequencyEnabled = frequencyChecked.value
        // Without a job agent, push notifications have to be switched on before an alert can be created
        if (pushNotificationsChecked.value == false && !jobAgentEnabled) {
            pushNotificationsChecked.value = true
            return
        }
        // Missing checkbox states show the error instead of creating; missing frequency, criteria
        // or email fall back to the default frequency, default criteria and an empty string.
        if (isEmailEnabled != null && isFrequencyEnabled != null) {
            createNewAlertUseCase.executeWithActions(
                    CreateNewAlertUseCase.Params(isFrequencyEnabled, isEmailEnabled, jobAgentSource,
                            frequency.value ?: getDefaultAlertFrequencyUseCase.getDefaultFrequency(), criteria.value
                            ?: DEFAULT_SEARCH_CRITERIA, email.value ?: "")
                    , ::handleCreateSuccess
                    , ::handleCreateError
            )
        } else {
            showError.postValue(true)
        }
    }

    /**
     * Passes the source's name to the editor's deleteAlert.
     */
    fun trackJobAgentSource() {
        trackingRepository.deleteAlert(jobAgentSource.sourceName)
    }

    private fun handleCreateSuccess() {
        events.postValue(Event.Dismissed)
    }

    private fun handleCreateError(throwable: Throwable) {
        Logger.e(throwable)
        showError.postValue(true)
    }

    /**
     * With a job agent, frequency stays checked only if system push is enabled, e.g. push off
     * clears it; without one, the push checkbox mirrors system push.
     */
    fun togglePushNotifications() {
        val notificationEnabled = getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        if (jobAgentEnabled) {
            frequencyChecked.value = notificationEnabled && frequencyChecked.value.require()
        } else {
            pushNotificationsChecked.value = notificationEnabled
        }
    }

    fun uncheckPushNotifications() {
        pushNotificationsChecked.value = false
    }

    // region liveData
    val submitEnabledData: LiveData<Boolean> get() = submitEnabled

    /**
     * The mutable LiveData is exposed so view edits flow through inputObserver and recompute
     * submit; the same holds for the email, emailChecked and frequencyChecked getters.
     */
    fun getCriteria() = criteria

    fun getEmail() = email

    fun getEmailChecked() = emailChecked

    val pushNotificationsVisibleData: LiveData<Boolean> get() = pushNotificationsVisible

    val emailVisibleData: LiveData<Boolean> get() = emailVisible

    val emailSectionVisibleData: LiveData<Boolean> get() = emailSectionVisible

    fun getFrequency() = frequency

    fun getFrequencyChecked() = frequencyChecked

    val frequencyVisibleData: LiveData<Boolean> get() = frequencyVisible

    val eventLiveData: SingleEventLiveData<Event> get() = events

    val showErrorData: LiveData<Boolean> get() = showError
    // endregion

    // region observables helpers
    val frequencyEnabledLiveData: LiveData<Boolean> get() = frequencyToggleEnabled
    /**
     * Same mapped push state as pushToggleEnabled, exposed read-only.
     */
    val pushNotificationsEnabledEnabledLiveData: LiveData<Boolean> get() = pushToggleEnabled
    // endregion

    sealed class Event {
        object Dismissed : Event()
    }
}
