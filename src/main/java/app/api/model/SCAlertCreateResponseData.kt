/*
 * Binds the response to an alert creation. The key "id" maps to jobAgentId and "pendingId" to
 * jobAgentPendingId.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.TagApi

/**
 * All three IDs are nullable Strings with an empty default, so callers must handle both null and
 * empty values; newAccount defaults to false.
 */
data class SCAlertCreateResponseData(@JsonProperty("alertId") val alertId:String? = ""
                                 , @JsonProperty("id") val jobAgentId:String? = ""
                                 , @JsonProperty("pendingId") val jobAgentPendingId:String? = ""
                                 , @JsonProperty("newAccount") val newAccount:Boolean = false
                                 , @JsonProperty("utagData") val utagData: TagApi? = null)
