/*
 * Moves job alerts between three forms: the request sent to the job-agent API, the stored Alert
 * and the domain SCAlertModel. Search keywords pass through SCAutoSuggestMapper in each direction,
 * and the request's filters, locations and enabled filters are merged into one criteria set. A
 * stored alert reaches the API in two steps, becoming a model through toAlertModel and then a
 * request through toAlertApi. updateAlert writes a request's values onto an existing stored alert.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.Alert
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import javax.inject.Inject
import javax.inject.Singleton
import converters.frequencyToApi

@Singleton
class SCAlertMapper @Inject constructor(
    private val autoSuggestModelMapper: SCAutoSuggestMapper
) {

    /**
     * Only the exact texts ONCE_A_DAY, INSTANTLY and TWICE_A_DAY are recognised. Null or any other
     * text, such as "once_a_day", gives null.
     */
    private fun parseAlertFrequency(alertFrequency: String?): AlertFrequency? {
        if (alertFrequency!=null) {
            return when(alertFrequency){
                "ONCE_A_DAY" -> AlertFrequency.ONCE_A_DAY
                "INSTANTLY" -> AlertFrequency.INSTANTLY
                "TWICE_A_DAY" -> AlertFrequency.TWICE_A_DAY
                else -> null
            }
        }
        return null
    }

    /**
     * The request carries no alert id or country code. The tracking parameter is null when the
     * model has no source.
     */
    fun toAlertApi(alertModel: SCAlertModel) : JobAgentRequest{
        with(alertModel) {
            return JobAgentRequest(
                searchCriteriaModel,
                frequencyToApi(frequency),
                isActive,
                languageCode,
                email,
                source?.trackingParam,
                signUpToNewsletter
            )
        }
    }

    /**
     * A set merges the three criteria lists, so a record that appears in more than one list (by
     * equals) is stored once, in first-seen order.
     */
    fun toAlertDb(alertApi: JobAgentRequest) : Alert {
        val searchCriteriaDb = mutableSetOf<CriteriaRecord>()

        searchCriteriaDb.addAll(alertApi.filters)
        searchCriteriaDb.addAll(alertApi.locations)
        searchCriteriaDb.addAll(alertApi.enabledFilters)

        return Alert(
            autoSuggestModelMapper.toSearchKeyword(alertApi.what),
            alertApi.where,
            null,
            alertApi.getLanguage(),
            searchCriteriaDb,
            parseAlertFrequency(alertApi.getFrequency()),
            alertApi.isActive()
        )

    }

    /**
     * Only the search criteria are filled from the saved search; every other model field keeps its
     * constructor default.
     */
    fun toAlertModelFromSearch(search: SCAbstractSearch) : SCAlertModel {
        return SCAlertModel(
            searchCriteriaModel =  SearchCriteria(
                what = autoSuggestModelMapper.toAutoSuggest(search.what),
                where = search.where,
                radius = search.radius,
                sinceDate = search.sinceDate,
                criteria = search.criteria
            )
        )
    }

    fun toAlertModel(alert: Alert) : SCAlertModel {
        return SCAlertModel(
            alertId = alert.alertId,
            searchCriteriaModel =  SearchCriteria(
                what = autoSuggestModelMapper.toAutoSuggest(alert.what),
                where = alert.where,
                radius = alert.radius,
                sinceDate = alert.sinceDate,
                criteria = alert.criteria
            ),
            frequency = alert.frequency,
            isActive = alert.isActive,
            countryCode = alert.countryCode,
            languageCode = alert.languageCode
        )
    }

    fun toAlertApiFromDb(alertDbModel: Alert): JobAgentRequest {
        val alertModel = toAlertModel(alertDbModel)
        return toAlertApi(alertModel)
    }

    /**
     * Changes and returns the alert passed in rather than a copy. alertId, radius, sinceDate and
     * countryCode keep their stored values. The criteria are replaced entirely, and a null list in
     * the request is simply skipped.
     */
    fun updateAlert(alert: Alert, alertApi: JobAgentRequest) : Alert {
        val searchCriteria = mutableSetOf<CriteriaRecord>()
        alertApi.filters?.let { searchCriteria.addAll(it) }
        alertApi.locations?.let { searchCriteria.addAll(it) }
        alertApi.enabledFilters?.let { searchCriteria.addAll(it) }

        alert.what = autoSuggestModelMapper.toSearchKeyword(alertApi.what)
        alert.where = alertApi.where
        alert.languageCode = alertApi.getLanguage()
        alert.criteria = searchCriteria
        alert.frequency = parseAlertFrequency(alertApi.getFrequency())
        alert.isActive = alertApi.isActive()

        return alert
    }

}
