/*
 * Holds one language suggestion as an id and name pair, both empty by default.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCLanguagesAutosuggestionApi constructor(@field:JsonProperty("id") var id: String = "",
                                                              @field:JsonProperty("name") var name: String = "")
