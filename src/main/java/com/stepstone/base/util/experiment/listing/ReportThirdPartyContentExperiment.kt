/*
 * Decides whether reporting third-party content is available for the current country. It reads a
 * JSON config from a feature flag variant and parses it with Moshi into a list of per-country
 * entries. Nothing is cached, so every check reads and parses the variant again. getConfigOrThrow
 * parses it twice: once inside the validity check and once for its result. Parse errors are logged
 * and treated as if there were no config.
 */
package com.stepstone.base.util.experiment.listing

import com.stepstone.jobapplication.reportadcontent.model.ReportContentCountryConfig
import com.stepstone.jobapplication.reportadcontent.model.ReportThirdPartyContentConfig
import exception.ReportConfigMissingException
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag2
import java.io.EOFException
import localization.LocalizationRepository
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import toothpick.InjectConstructor
import timber.log.Timber

@InjectConstructor
class ReportThirdPartyContentExperiment(
    private val featureResolver: FeatureFlags,
    private val localizationRepository: LocalizationRepository,
    private val moshi: Moshi
) {

    /**
     * Throws in several cases: no entry matches the current country, the entry lacks url or
     * enabled, enabled is false, url is blank, or the second parse yields nothing.
     */
    @Throws(ReportConfigMissingException::class)
    fun getConfigOrThrow(): ReportThirdPartyContentConfig {
        return if (hasValidCountryConfig()) {
            fetchConfig() ?: throw ReportConfigMissingException()
        } else {
            throw ReportConfigMissingException()
        }
    }

    val isReportingAvailable: Boolean
        get() = hasValidCountryConfig()

    /**
     * All three conditions must hold. For example, an entry with enabled=true and url=" " gives
     * false because the url is blank, and enabled=false gives false whatever the url.
     */
    private fun hasValidCountryConfig(): Boolean {
        val countryConfig = findCountryConfig() ?: return false

        val url = countryConfig.url ?: return false

        val enabled = countryConfig.enabled ?: return false

        return enabled && !url.isBlank()
    }

    private fun findCountryConfig(): ReportContentCountryConfig? {
        val config = fetchConfig()
                ?: return null

        val currentCountry = localizationRepository.getCountry()

        // find returns the first entry whose country matches, so any later duplicates for that
        // country are ignored. A null config list gives null.
        return config.config
            ?.find {
                it.country == currentCountry
            }
    }

    private fun fetchConfig(): ReportThirdPartyContentConfig? {
        val featureConfig = featureResolver.getFeatureVariant(FeatureFlag2.REPORT_THIRD_PARTY_CONTENT_CONFIG)

        // Only these three Moshi and IO parse errors are turned into null; any other exception
        // from the adapter reaches the caller.
        return try { moshi.adapter(ReportThirdPartyContentConfig::class.java).fromJson(featureConfig) }
            catch (e: EOFException) { Timber.e(e); null }
            catch (e: JsonDataException) { Timber.e(e); null }
            catch (e: JsonEncodingException) { Timber.e(e); null }
    }
}
