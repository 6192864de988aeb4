/*
 * Holds one language entry; name may be null but defaults to an empty string.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCLanguageApi constructor(@field:JsonProperty("id") var id: Int = -1,
                                                     @field:JsonProperty("name") var name: String? = "",
                                                     @field:JsonProperty("level") var level: String = "")
