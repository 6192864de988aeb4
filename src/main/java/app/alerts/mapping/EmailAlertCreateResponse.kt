/*
 * Holds the outcome of an email alert creation call: tracking source, IDs, event flags and search
 * criteria.
 */
package app.alerts.mapping

data class EmailAlertCreateResponse(
    val source: String,
    val creationId: String,
    val confirmationId: String,
    val isEventCreated: Boolean = false,
    val isEventConfirmed: Boolean = false,
    val isCandidateEventAccountCreated: Boolean = false,
    val searchCriteria: String
)
