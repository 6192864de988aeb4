/*
 * Contract for strategies that append listing-specific query parameters to a UriBuilder.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriBuilder
import javax.inject.Singleton

@Singleton
interface SCListingParameterProvider {

    fun addParameters(uriBuilder: UriBuilder)
}
