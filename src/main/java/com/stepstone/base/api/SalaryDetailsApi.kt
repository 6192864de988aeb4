/*
 * Holds salary details. Every field is nullable and defaults to null, so any of them may be
 * absent. The class is marked Serializable.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SalaryDetailsApi constructor(@JsonProperty("min") val min: Double? = null,
                                                     @JsonProperty("max") val max: Double? = null,
                                                     @JsonProperty("currency") val currency: String? = null,
                                                     @JsonProperty("period") val period: SalaryPeriodApi? = null,
                                                     @JsonProperty("type") val type: SalaryType? = null) : Serializable
