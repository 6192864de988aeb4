/*
 * Reads the JSON key "listingGlobalId" into harmonisedId, null by default.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class TranslatedListingIdApi constructor(@field:JsonProperty("listingGlobalId") var harmonisedId: String? = null)
