/*
 * Jackson model of a JSON reply; without an items field the attachment list stays empty.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.AttachmentApi

/**
 * The attachments that the user has stored on the server.
 */
class SubscriptionResponse {
    @JsonProperty("items")
    var items: List<AttachmentApi> = emptyList()
}
