/*
 * Holds meta flags; unknown JSON keys are skipped, and "mpsEnabled" maps to isMpsEnabled.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCMetaItems constructor(@field:JsonProperty("mpsEnabled") var isMpsEnabled: Boolean = false) : Serializable
