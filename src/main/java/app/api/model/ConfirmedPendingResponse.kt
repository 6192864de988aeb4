/*
 * Splits email alerts from JSON into confirmed and pending lists, and only confirmed is readable
 * outside the class.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.EmailAlertApi

class ConfirmedPendingResponse(
        @JsonProperty("confirmed") val confirmed: List<EmailAlertApi>,
        @JsonProperty("pending") private val pending: List<EmailAlertApi>
)
