/*
 * Quick filter settings read by Gson, with each property mapped to the same-named JSON key.
 */
package com.stepstone.feature.resultlist.presentation

import com.google.gson.annotations.SerializedName

data class QuickFilterType(
    @SerializedName("name") val name: String,
    @SerializedName("sectionServerId") val sectionServerId: String,
    @SerializedName("trackSectionId") val trackSectionId: String,
    @SerializedName("isInstant") val isInstant: Boolean
)
