/*
 * Implements SCListingParameterProvider as a no-op, so listing URLs get no extra parameters.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriBuilder
import javax.inject.Singleton

@Singleton
class SCBaseListingParameterProvider : SCListingParameterProvider {

    override fun addParameters(uriBuilder: UriBuilder) {
        // no operation
    }
}
