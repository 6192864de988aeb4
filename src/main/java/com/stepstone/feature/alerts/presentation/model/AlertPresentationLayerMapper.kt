/*
 * Maps domain alert items into list presentation models and switches between label styles using
 * two remote config flags. Push alerts get a job-title text, a location text, a criteria text and
 * a new-jobs badge text, all derived through the label provider; email alerts carry only their id
 * and name. The mapper keeps no state of its own, so each result depends only on the item and the
 * current flag values.
 */
package com.stepstone.feature.alerts.presentation.model

import app.api.RemoteConfigStore
import javax.inject.Singleton
import toothpick.InjectConstructor
import com.stepstone.feature.alerts.domain.model.AlertItem as AlertModel
import com.stepstone.feature.alerts.domain.model.EmailAlertItem as EmailAlertModel

@Singleton
@InjectConstructor
internal class AlertPresentationLayerMapper(
    private val configRepository: RemoteConfigStore,
    private val labelProvider: AlertDisplayableLabelProvider
) {

    /**
     * What holds the job title text, where the location description and criteria the alert's
     * label.
     */
    fun toPushAlert(pushAlertModel: AlertModel): PushAlertListPresentationModel =
        PushAlertListPresentationModel(
            id = pushAlertModel.alertId,
            what = getWhereLabel(pushAlertModel),
            where = getDisplayLabel(pushAlertModel),
            criteria = getAlertTitle(pushAlertModel),
            newJobsLabel = getSavedDistanceLabel(pushAlertModel)
        )

    fun toEmailAlert(emailAlertModel: EmailAlertModel): EmailAlertListPresentationModel {
        return EmailAlertListPresentationModel(
            id = emailAlertModel.alertId,
            title = emailAlertModel.alertName
        )
    }

    /**
     * With the isCacheEnabled flag on, criteria are joined in group order via getKeywordLabel;
     * with it off, joinSearchCriteriaNames is used. Both give an empty string for an alert without
     * criteria.
     */
    private fun getAlertLabel(alertModel: AlertModel): String =
        if (isNewFeatureEnabled()) getKeywordsLabel(alertModel) else getLocationsLabel(alertModel)

    /**
     * Alerts with locations show filter names plus the country suffix; all others fall back to a
     * label built from the where text.
     */
    private fun getAlertDescription(alertModel: AlertModel): String = with(alertModel) { if (hasLocations(this)) getCountryLabel(this) else getDefaultLabel(this) }

    private fun getAlertTitle(alertModel: AlertModel): String = getAlertLabel(alertModel)

    /**
     * Only a positive unread count gets a badge text; zero or a negative count yields an empty
     * string.
     */
    private fun getSavedDistanceLabel(alert: AlertModel): String =
        if (alert.unreadCount > 0) labelProvider.getNewJobsBadgeLabel(alert.unreadCount) else ""

    private fun getWhereLabel(alertModel: AlertModel): String = labelProvider.getJobTitleLabel(alertModel.searchCriteria)

    private fun getDisplayLabel(alertModel: AlertModel): String = getAlertDescription(alertModel)

    private fun getKeywordsLabel(alertModel: AlertModel): String =
        with(alertModel.searchCriteria) {
            if (criteria.isNotEmpty()) labelProvider.getKeywordLabel(this) else ""
        }

    private fun getDefaultLabel(alertModel: AlertModel): String =
        with(alertModel.searchCriteria) {
            // Branch order matters. A where of "Berlin" with isUpdateRequired true gives the
            // radius label, and with it false gives plain "Berlin" without a country suffix. An
            // empty where gives the all-locations label whatever the flag.
            when {
                where.isNotEmpty() && configRepository.isUpdateRequired -> getRadiusLabel(alertModel)
                where.isEmpty() -> labelProvider.getLocationLabel(alertModel.countryCode)
                else -> where
            }
        }

    private fun getCountryLabel(alertModel: AlertModel): String =
        labelProvider.getSearchLabelWithCountry(alertModel.searchCriteria, alertModel.countryCode)

    /**
     * Takes the radius and plural unit from getDistanceLabel and hands them, with the where text
     * and country code, to getWhereRadiusLabel.
     */
    private fun getRadiusLabel(alertModel: AlertModel): String =
        with(labelProvider.getDistanceLabel(alertModel.searchCriteria)) {
            labelProvider.getWhereRadiusLabel(
                where = alertModel.searchCriteria.where,
                radius = first,
                distanceUnit = second,
                countryCode = alertModel.countryCode
            )
        }

    private fun getLocationsLabel(alertModel: AlertModel) =
        with(alertModel.searchCriteria) {
            if (criteria.isNotEmpty()) labelProvider.getSearchTitle(this) else ""
        }

    private fun isNewFeatureEnabled(): Boolean = configRepository.isCacheEnabled

    private fun hasLocations(alertModel: AlertModel) = alertModel.searchCriteria.locations.isNotEmpty()
}
