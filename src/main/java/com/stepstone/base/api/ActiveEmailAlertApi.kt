/*
 * Jackson-mapped record of an active email alert, using the JSON names what, where and
 * jobAgentSource.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveEmailAlertApi(
    @JsonProperty("what")
    val what: String,
    @JsonProperty("where")
    val where: String,
    @JsonProperty("jobAgentSource")
    val jobAgentSource: String
)
