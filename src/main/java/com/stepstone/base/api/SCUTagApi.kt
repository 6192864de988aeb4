/*
 * Jackson-mapped tag record whose JSON names use double-underscore prefixes and map to camel-case
 * properties.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defaults differ by field: jobAgentEvents starts as an empty list, while candidateEvents may be
 * null. jobAgentSelectedCriteria and jobAgentSource start empty, and the rest start null.
 */
data class SCUTagApi(
        @JsonProperty("jobagent__traffic_source") val jobAgentTrafficSource: String? = null,
        @JsonProperty("user__abtest_version") val abTestVersion: String? = null,
        @JsonProperty("jobagent__events") val jobAgentEvents: List<String> = emptyList(),
        @JsonProperty("jobagent__selected_criteria") val jobAgentSelectedCriteria: String? = "",
        @JsonProperty("jobagent__ja_source") val jobAgentSource: String = "",
        @JsonProperty("candidate__events") val candidateEvents: List<String>? = null,
        @JsonProperty("jobagent__subscription_form_type") val jobAgentSubscriptionFormType: String? = null,
        @JsonProperty("jobagent__pending_id") val jobAgentPendingId: String? = null
)
