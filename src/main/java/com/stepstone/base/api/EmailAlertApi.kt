/*
 * Jackson-mapped record of an email alert: id, name, frequency text and subscriptionDate held as a
 * Long.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailAlertApi(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("frequency")
    val frequency: String,
    @JsonProperty("subscriptionDate")
    val subscriptionDate: Long
)
