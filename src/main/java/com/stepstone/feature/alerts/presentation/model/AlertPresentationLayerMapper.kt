package com.stepstone.feature.alerts.presentation.model

import app.api.RemoteConfigStore
import javax.inject.Singleton
import toothpick.InjectConstructor
import domain.AlertModel
import domain.EmailAlertModel
import presentation.EmailAlert
import presentation.PushAlert

@Singleton
@InjectConstructor
internal class AlertPresentationLayerMapper(
    private val configRepository: RemoteConfigStore,
    private val labelProvider: AlertDisplayableLabelProvider
) {

    /**
     * The keywords field is filled from the description and the title from the label; where holds
     * the job title text.
     */
    fun toPushAlert(pushAlertModel: AlertModel): PushAlert =
        PushAlert(
            id = pushAlertModel.id,
            where = getWhereLabel(pushAlertModel),
            keywords = getDisplayLabel(pushAlertModel),
            title = getAlertTitle(pushAlertModel),
            savedDistance = getSavedDistanceLabel(pushAlertModel)
        )

    fun toEmailAlert(emailAlertModel: EmailAlertModel): EmailAlert {
        return EmailAlert(
            id = emailAlertModel.id,
            alertFrequency = emailAlertModel.alertFrequency
        )
    }

    /**
     * The remote cache flag switches the title between joined criteria names and joined search
     * terms.
     */
    private fun getAlertLabel(alertModel: AlertModel): String =
        if (isNewFeatureEnabled()) getKeywordsLabel(alertModel) else getLocationsLabel(alertModel)

    /**
     * Alerts with locations show filter names plus country; otherwise the where-based fallback is
     * used.
     */
    private fun getAlertDescription(alertModel: AlertModel): String = with(alertModel) { if (hasLocations(this)) getCountryLabel(this) else getDefaultLabel(this) }

    private fun getAlertTitle(alertModel: AlertModel): String = getAlertLabel(alertModel)

    /**
     * An empty string means no badge when the alert has no new jobs.
     */
    private fun getSavedDistanceLabel(alert: AlertModel): String =
        if (alert.hasNewJobs) labelProvider.getNewJobsBadgeLabel(alert.newJobsCount) else ""

    private fun getWhereLabel(alertModel: AlertModel): String = labelProvider.getJobTitleLabel(alertModel.searchCriteria)

    private fun getDisplayLabel(alertModel: AlertModel): String = getAlertDescription(alertModel)

    private fun getKeywordsLabel(alertModel: AlertModel): String =
        with(alertModel.searchCriteria) {
            if (criteria.isNotEmpty()) labelProvider.getKeywordLabel(this) else ""
        }

    /**
     * Order matters: a non-empty where with the update flag set gets the radius label, an empty
     * where gets the all-locations label, and otherwise the raw where is shown.
     */
    private fun getDefaultLabel(alertModel: AlertModel): String =
        with(alertModel.searchCriteria) {
            when {
                where.isNotEmpty() && configRepository.isUpdateRequired() -> getRadiusLabel(alertModel)
                where.isEmpty() -> labelProvider.getLocationLabel(alertModel.countryCode)
                else -> where
            }
        }

    private fun getCountryLabel(alertModel: AlertModel): String =
        labelProvider.getSearchLabelWithCountry(alertModel.searchCriteria, alertModel.countryCode)

    private fun getRadiusLabel(alertModel: AlertModel): String =
        with(labelProvider.getDistanceLabel(alertModel.searchCriteria)) {
            labelProvider.getWhereRadiusLabel(
                where = alertModel.searchCriteria.where,
                radius = first,
                distanceUnit = second,
                countryCode = alertModel.countryCode
            )
        }

    /**
     * An empty search term list yields "" rather than calling the joiner.
     */
    private fun getLocationsLabel(alertModel: AlertModel) =
        with(alertModel.searchCriteria) {
            if (searchTerms.isNotEmpty()) labelProvider.getSearchTitle(this) else ""
        }

    private fun isNewFeatureEnabled(): Boolean = configRepository.isCacheEnabled()

    private fun hasLocations(alertModel: AlertModel) = alertModel.searchCriteria.locations.isNotEmpty()
}
