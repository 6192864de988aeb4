/*
 * Holds preferred job locations and titles. Both default to empty lists, but an explicit null
 * stays null.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkPreferencesApi constructor(@field:JsonProperty("jobLocations") val jobLocations: List<ProfileItemApi>? = emptyList(),
                                                       @field:JsonProperty("jobTitles") val jobTitles: List<ProfileItemApi>? = emptyList())
