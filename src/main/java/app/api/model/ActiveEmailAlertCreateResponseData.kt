package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson data class that maps double-underscore snake-case JSON keys to camel-case properties.
 * Every property has a default, so a key missing from the JSON leaves 0 for both Int IDs and null
 * for the strings and the event list.
 */
data class ActiveEmailAlertCreateResponseData(
        @JsonProperty("candidate__candidate_id") val candidateId: Int = 0,
        @JsonProperty("jobagent__events") val jobAgentEvents: List<String>? = null,
        @JsonProperty("jobagent__ja_id") val jobAgentId: Int = 0,
        @JsonProperty("jobagent__ja_source") val jobAgentSource: String? = null,
        @JsonProperty("jobagent__selected_criteria") val jobAgentSelectedCriteria: String? = null,
        @JsonProperty("jobagent__subscription_form_type") val jobAgentSubscriptionFormType: String? = null,
        @JsonProperty("jobagent__traffic_source") val jobAgentTrafficSource: String? = null)
