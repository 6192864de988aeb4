/*
 * Supplies environment settings for SSA reporting. The base URL comes from a string resource and
 * the API key from the tracking params provider, and both are read on every access.
 */
package com.stepstone.base.core.tracking.metadata

import android.app.Application
import trackingconfig.R
import app.strings3.TrackingParamsProvider
import ssa.SSAEnvMetadataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSSAEnvMetadata @Inject constructor(
        private val application: Application,
        private val trackingParamsProvider: TrackingParamsProvider
) : SSAEnvMetadataSource {

    override val baseUrl: String
        get() = application.getString(R.string.sc_settings_ssa_base_url)
    override val apiKey: String
        get() = trackingParamsProvider.ssaApiKey
}
