/*
 * Holds one education entry. Every constructor parameter has a default, so Kotlin also gives the
 * class a no-argument constructor. The numbers default to -1 and the strings to empty.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCEducationApi constructor(@field:JsonProperty("id") var id: Int = -1,
                                                 @field:JsonProperty("schoolName") var schoolName: String = "",
                                                 @field:JsonProperty("qualification") var qualification: Int = -1,
                                                 @field:JsonProperty("subject") var subject: String = "",
                                                 @field:JsonProperty("finishYear") var finishYear: Int = -1)
