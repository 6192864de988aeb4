/*
 * Converts alert domain models into API request objects, and converts account or company API
 * responses into an EmailAlertCreateResponse. Event flags come from case-insensitive matches of
 * "creation" and "confirmation" in a job agent event list, and missing strings fall back to empty
 * strings.
 */
package app.alerts.mapping

import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.api.TagApi
import com.stepstone.base.api.hasAccountCreationLabel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.api3.AccountResponse
import app.api3.CompanyResponse
import app.model.AutoSuggestModel
import alerts.criteria.CriteriaMapper

/**
 * Criteria are decoded from alertParameter by CriteriaMapper; null keywords or location become
 * empty strings.
 */
fun ActiveEmailAlertModel.toApiActiveAlert(): ActiveEmailAlertApi = CriteriaMapper.map(alertParameter).let { criteria ->
    ActiveEmailAlertApi(
        what = criteria.keywords.orEmpty(),
        where = criteria.location.orEmpty(),
        jobAgentSource = source.trackingParam
    )
}

/**
 * Maps an inactive alert into a request that can reactivate it, rebuilding search criteria from
 * the stored keywords and location.
 */
fun InactiveEmailAlertModel.toApiInactiveAlert(): JobAgentRequest {
    val searchCriteria = SearchCriteria(
        what = AutoSuggestModel(description = criteriaSearchModel.keywords.orEmpty()),
        where = criteriaSearchModel.location.orEmpty()
    )
    // Frequency is copied from the stored alert; the other positional flags and nulls are fixed
    // values.
    return JobAgentRequest(
        searchCriteria,
        frequency,
        false,
        null,
        null,
        source.trackingParam,
        false
    )
}

/**
 * Throws if data is null; a null source or criteria becomes an empty string.
 */
fun AccountResponse.toCreateResponse(): EmailAlertCreateResponse = with(data!!) {
    EmailAlertCreateResponse(
        source = jobAgentSource ?: "",
        // the same job agent ID is reported as both creation and confirmation ID
        creationId = jobAgentId.toString(),
        confirmationId = jobAgentId.toString(),
        isEventCreated = listHasCreation(jobAgentEvents),
        isEventConfirmed = listHasConfirmation(jobAgentEvents),
        searchCriteria = jobAgentSelectedCriteria ?: ""
    )
}

/**
 * Here the pending ID becomes the creation ID and the job agent ID becomes the confirmation ID;
 * most other fields come from utagData, which may be null.
 */
fun CompanyResponse.toFailureResponse(): EmailAlertCreateResponse = with(data!!) {
    EmailAlertCreateResponse(
        source = this.utagData?.jobAgentSource ?: "",
        creationId = this.jobAgentPendingId ?: "",
        confirmationId = this.jobAgentId ?: "",
        isEventCreated = reasonHasCreation(this.utagData),
        isEventConfirmed = reasonHasConfirmation(this.utagData),
        isCandidateEventAccountCreated = this.utagData.hasAccountCreationLabel(),
        searchCriteria = this.utagData?.jobAgentSelectedCriteria ?: ""
    )
}

private fun listHasConfirmation(list: List<String>?): Boolean {
    return list?.any { it.equals("confirmation", true) } ?: false
}

/**
 * Example: ["Creation", "other"] gives true; a null or empty list gives false.
 */
private fun listHasCreation(list: List<String>?): Boolean {
    return list?.any { it.equals("creation", true) } ?: false
}

/**
 * A null tag, or a null event list on it, yields false.
 */
private fun reasonHasCreation(tag: TagApi?): Boolean {
    return tag?.jobAgentEvents?.let { listHasCreation(it) } ?: false
}

private fun reasonHasConfirmation(tag: TagApi?): Boolean {
    return tag?.jobAgentEvents?.let { listHasConfirmation(it) } ?: false
}
