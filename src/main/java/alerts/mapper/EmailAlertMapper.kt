/*
 * Turns an EmailAlert into an ActiveEmailAlertModel, which keeps only the tracking parameter, id
 * and source, or into an InactiveEmailAlertModel, which also carries the name, frequency,
 * timestamp, search criteria and filters. For the inactive model, the filters get their section
 * items emptied and the criteria are turned into a CriteriaSearchModel.
 */
package alerts.mapper

import com.stepstone.base.db.model.FilterItem
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.CriteriaSearchModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import alerts.data.EmailAlert
import alerts.data.SearchCriteria
import alerts.criteria.CriteriaMapper

fun mapToActiveEmailAlert(alertModel: EmailAlert): ActiveEmailAlertModel {
    return alertModel.toActiveEmailAlertModel()
}

fun mapToInactiveEmailAlert(alertModel: EmailAlert): InactiveEmailAlertModel {
    return alertModel.toInactiveEmailAlertModel()
}

/**
 * This is true only when filters is non-empty; criteria, name and the other fields are not
 * checked.
 */
fun EmailAlert.hasRelevantDataForInactiveModel(): Boolean {
    return this.hasItems()
}

private fun EmailAlert.hasItems(): Boolean {
    return this.filters.isNotEmpty()
}

private fun SearchCriteria.toCriteriaSearchModel(): CriteriaSearchModel {
    // Both values must be non-null and non-empty: keywords "java" with an empty location falls
    // through to CriteriaMapper.map(trackingParam).
    return if (!this.keywords().isNullOrEmpty() && !this.location().isNullOrEmpty())
        CriteriaSearchModel(keywords(), location())
    else
        CriteriaMapper.map(this.trackingParam)
}

private fun EmailAlert.toActiveEmailAlertModel() = ActiveEmailAlertModel(
    alertParameter = criteria.trackingParam,
    alertId = alertId,
    source = getAlertSource()
)

// Copies the list and clears the items of each filter's section
private fun List<FilterItem>.resetAttachmentsList(): List<FilterItem> {
    val copy = this.toMutableList()
    copy.forEach {
        // A filter whose section is null is left unchanged.
        val section = it.section ?: return@forEach
        section.items = emptyList()
    }
    return copy
}

private fun EmailAlert.toInactiveEmailAlertModel() = InactiveEmailAlertModel(
    alertName = alertName,
    source = getAlertSource(),
    criteriaSearchModel = criteria.toCriteriaSearchModel(),
    alertId = alertId,
    frequency = frequency,
    timeStamp = timestamp,
    filters = filters.resetAttachmentsList(),
    xInteractionCtx = criteria.trackingParam,
)
