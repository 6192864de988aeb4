/*
 * Builds the alert model that gets saved, either from job-agent search criteria or from a stored
 * alert, and sends both through buildAlertModel. Each result is active, takes the search criteria
 * from the base model and has its language, email and frequency resolved from injected sources
 * when the caller gives none.
 */
package com.stepstone.base.presentation.alerts

import analytics2.ApplySource
import app.api.UserAccountRepository
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel
import javax.inject.Singleton
import model.JobAgentAlertModel
import app.model.toAlertSource
import app.settings.EmailSetting
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertModelFactory(
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val languageProvider: LanguageProvider,
    private val userRepository: UserAccountRepository
) {

    fun createAlertModelFromJobAgent(
        criteria: SCAlertModel,
        emailSetting: EmailSetting,
        jobAgentSource: ApplySource,
        isPushAlertEnabled: Boolean,
        frequency: AlertFrequency?
    ): SCAlertModel =
        buildAlertModel(
            baseAlertModelWithCriteria = criteria, emailSetting = emailSetting,
            jobAgentSource = jobAgentSource.toAlertSource(), isPushAlertEnabled = isPushAlertEnabled,
            frequency = frequency
        )

    /**
     * The stored alert passes no frequency, so when push is enabled it always takes the default
     * from GetDefaultAlertFrequencyUseCase.
     */
    fun createAlertModelFromSavedAlert(model: JobAgentAlertModel): SCAlertModel {
        return buildAlertModel(
            baseAlertModelWithCriteria = SCAlertModel(searchCriteriaModel = model.searchCriteria),
            emailSetting = EmailSetting(name = model.email),
            jobAgentSource = model.source,
            isPushAlertEnabled = model.isPushAlertEnabled
        )
    }

    /**
     * Only searchCriteriaModel is read from baseAlertModelWithCriteria; its other fields are
     * dropped, and isActive is always reset to true.
     */
    fun buildAlertModel(
        baseAlertModelWithCriteria: SCAlertModel, emailSetting: EmailSetting,
        jobAgentSource: AlertSource, isPushAlertEnabled: Boolean,
        languageCode: String? = null, frequency: AlertFrequency? = null
    ) = SCAlertModel(
        searchCriteriaModel = baseAlertModelWithCriteria.searchCriteriaModel,
        frequency = resolveFrequency(isPushAlertEnabled, frequency),
        isActive = true,
        languageCode = languageCode ?: languageProvider.getCurrentLanguageCode(),
        email = resolveEmailAddress(emailSetting),
        source = jobAgentSource
    )

    /**
     * When email is disabled the address is null; when enabled, a null name falls back to the
     * current user's email, which may also be null.
     */
    private fun resolveEmailAddress(emailSetting: EmailSetting): String? = if (emailSetting.isEnabled)
        emailSetting.name ?: userRepository.getCurrentUser()?.email
    else
        null

    /**
     * Frequency only applies to push: with push on, a null selection becomes the default (null
     * plus push on gives the default), while with push off the result is null even if a frequency
     * was chosen.
     */
    private fun resolveFrequency(
        isPushAlertEnabled: Boolean,
        selectedFrequency: AlertFrequency?
    ): AlertFrequency? = if (isPushAlertEnabled) selectedFrequency ?: getDefaultAlertFrequencyUseCase.getDefaultFrequency() else null
}
