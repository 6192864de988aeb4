/*
 * Holds one answer to a screening question. All four strings are required and non-null, with no
 * defaults.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningAnswerApi constructor(@field:JsonProperty("questionId") val questionId: String,
                                                       @field:JsonProperty("groupId") val groupId: String,
                                                       @field:JsonProperty("type") val type: String,
                                                       @field:JsonProperty("answer") val answer: String)
