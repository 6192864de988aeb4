/*
 * Turns the remote per-country configuration into a full report link for one listing. The current
 * country picks the entry, the API host resolves the entry's page, and the listing id is appended
 * as a query parameter.
 */
package com.stepstone.jobapplication.reportadcontent

import android.net.Uri
import app.localization.LocalizationRepository
import com.stepstone.jobapplication.reportadcontent.model.ReportThirdPartyContentConfig
import config.HostConfig
import java.net.URL
import reportcontent.ReportContentUrlException

/**
 * Finds the page on which a listing's third-party content can be reported, for the country the
 * app is set to.
 */
class GetReportThirdPartyContentUrlUseCase(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig,
) {

    /**
     * The country's enabled entry gives the page; a relative page is taken on the API host. The
     * listing id is added as the "listingId" query parameter.
     *
     * @throws ReportContentUrlException when the country has no enabled entry with a page
     */
    fun execute(listingId: String, config: ReportThirdPartyContentConfig): String {
        val country = localizationRepository.getCountry()
        // Only the first entry whose country matches case-insensitively and whose enabled is
        // exactly true counts; "DE" matches "de", but a null enabled, a null list or a blank url
        // all end in the exception.
        val page = config.config.orEmpty()
            .firstOrNull { it.country.equals(country, ignoreCase = true) && it.enabled == true }
            ?.url
            ?.takeIf { it.isNotBlank() }
            ?: throw ReportContentUrlException("No report page configured for country $country")
        // URL(context, spec) keeps an absolute page unchanged and resolves a relative one such as
        // "/report" against harmonizeHost; Uri then appends the encoded parameter.
        return Uri.parse(URL(hostConfig.harmonizeHost, page).toString())
            .buildUpon()
            .appendQueryParameter("listingId", listingId)
            .build()
            .toString()
    }
}
