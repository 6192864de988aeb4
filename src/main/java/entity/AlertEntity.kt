package entity

/**
 * What is tracked when an e-mail job alert is created: the alert's source, its creation and
 * confirmation ids, which events the server reported, and the criteria it was created for.
 */
data class AlertEntity(
    val trackingParam: String,
    val creationId: String,
    val confirmationId: String,
    val isEventCreated: Boolean,
    val isEventConfirmed: Boolean,
    val isCandidateEventAccountCreated: Boolean,
    val searchCriteria: String
)
