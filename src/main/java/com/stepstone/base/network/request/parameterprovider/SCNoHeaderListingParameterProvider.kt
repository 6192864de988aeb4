/*
 * Listing parameter strategy that asks for a header-less page with the core theme, plus flags read
 * from a feature variant.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriBuilder
import app.search.input.FeatureFlags
import javax.inject.Inject
import javax.inject.Singleton
import app.search.behavior.FeatureFlag2

@Singleton
class SCNoHeaderListingParameterProvider @Inject constructor(
        private val featureResolver: FeatureFlags
) : SCListingParameterProvider {

    override fun addParameters(uriBuilder: UriBuilder) {
        uriBuilder.addIntParameter("noHeader", 1)
        uriBuilder.addParameter("themeName", "core")

        val additionalParams: String =
                featureResolver.getFeatureVariant(FeatureFlag2.DISABLED_LISTING_SECTIONS).trim()

        // The trimmed variant is split on '&' and each non-empty piece becomes a parameter set to
        // 1, so "a&&b" adds a=1 and b=1, and an empty variant adds nothing.
        additionalParams.split("&").forEach { param ->
            if (param.isNotEmpty()) {
                uriBuilder.addIntParameter(param, 1)
            }
        }
    }

    companion object

}
