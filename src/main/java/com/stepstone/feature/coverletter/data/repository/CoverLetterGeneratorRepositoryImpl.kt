/*
 * Uploads a CV to the cover letter generator and returns the generated text. uploadCv first calls
 * getAntiforgery. From that response's Set-Cookie headers it takes the XSRF token value and builds
 * a Cookie header that also carries the stored auth cookies. It then sends both, with the
 * multipart body, to generateCoverLetter. The two requests run strictly one after the other inside
 * a single Single. The Headers helpers share one pattern: keep only set-cookie headers, take the
 * first whose value contains a marker, and cut it at the first ";" to drop the cookie attributes.
 */
package com.stepstone.feature.coverletter.data.repository

import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import app.apply.cv.CvUploadApi
import app.coverletter.CoverLetterApiModule
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.Headers
import toothpick.InjectConstructor

@InjectConstructor
class CoverLetterGeneratorRepositoryImpl(
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val authHeaderProvider: AuthHeaderProvider,
    private val featureResolver: FeatureFlags
) :
    CvUploadApi {

    override fun uploadCv(cvMultipartBody: MultipartBody): Single<String> {
        // createApi is called with the current baseUrl on every upload, so the experiment's URL is
        // read again each time.
        val cvUploadApi = CoverLetterApiModule.createApi(coverLetterGeneratorExperiment.baseUrl)
        // Fetch the antiforgery tokens first, then send the CV with them
        return cvUploadApi.getAntiforgery().flatMap { tokenResponse ->
            val isApiDisabled = coverLetterGeneratorExperiment.isGeneratorApiDisabled
            // Both the token and the cookie header come from the antiforgery response, so they
            // must be read before the second request is made.
            val xsrfToken = tokenResponse.headers().extractXsrfTokenValue()
            val cookieHeader = tokenResponse.headers().buildCookieHeader()
            // noGenerate carries the experiment flag. If coverLetterText is null, requireNotNull
            // throws inside map, and the Single ends with that error instead of a value.
            cvUploadApi.generateCoverLetter(
                noGenerate = isApiDisabled,
                token = xsrfToken,
                cookie = cookieHeader,
                body = cvMultipartBody
            ).map { coverLetterResponse ->
                requireNotNull(coverLetterResponse.coverLetterText)
            }
        }
    }

    private fun Headers.extractXsrfTokenValue(): String {
        val tokenCookie = findXsrfTokenCookie()
        // For example, "XSRF-CLG-TOKEN=abc; path=/" becomes "XSRF-CLG-TOKEN=abc" and then "abc".
        // If that cookie is absent, an empty string is sent as the token.
        return tokenCookie?.substringAfter("=") ?: ""
    }

    /**
     * listOfNotNull drops any cookie that is absent and keeps the order shown. The parts are
     * joined with ";" and no space, for example "VISITOR_ID=v;XSRF-CLG-TOKEN=abc".
     */
    private fun Headers.buildCookieHeader(): String {
        val cookies = listOfNotNull(
            findVisitorIdCookie(),
            findAntiforgeryCookie(),
            findXsrfTokenCookie(),
            getAuthCookie(),
            getHarmonisedAuthRefreshCookie(),
            getHarmonisedAuthCookie()
        )
        return cookies.joinToString(";")
    }

    /**
     * Both the header name and the value are matched ignoring case, and the marker may appear
     * anywhere in the value. Only the first match is used.
     */
    private fun Headers.findVisitorIdCookie(): String? = this
        .filter { (name, _) -> name.equals(HEADER_SET_COOKIE, ignoreCase = true) }
        .firstOrNull { (_, value) -> value.contains(VISITOR_ID_COOKIE, ignoreCase = true) }
        ?.second
        ?.substringBefore(";")

    private fun Headers.findAntiforgeryCookie(): String? = this
        .filter { (name, _) -> name.equals(HEADER_SET_COOKIE, ignoreCase = true) }
        .firstOrNull { (_, value) -> value.contains(ANTIFORGERY_COOKIE_TOKEN, ignoreCase = true) }
        ?.second
        ?.substringBefore(";")

    private fun Headers.findXsrfTokenCookie(): String? = this
        .filter { (name, _) -> name.equals(HEADER_SET_COOKIE, ignoreCase = true) }
        .firstOrNull { (_, value) -> value.contains(XSRF_COOKIE_TOKEN, ignoreCase = true) }
        ?.second
        ?.substringBefore(";")

    /**
     * The pair is rendered as "name=value", and the result is null when the provider returns no
     * pair.
     */
    private fun getAuthCookie(): String? = authHeaderProvider.getLegacyAuthCookie()?.let { (k, v) -> "$k=$v" }

    /**
     * The HARMONISED_AUTH flag is checked on every upload, once in this helper and again in
     * getHarmonisedAuthCookie, so toggling it affects the next request.
     */
    private fun getHarmonisedAuthRefreshCookie(): String? =
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_AUTH)) {
            authHeaderProvider.getAuthCaRefreshCookiePair()?.let { (k, v) -> "$k=$v" }
        } else {
            null
        }

    private fun getHarmonisedAuthCookie(): String? =
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_AUTH)) {
            authHeaderProvider.getAuthCaCookiePair()?.let { (k, v) -> "$k=$v" }
        } else {
            null
        }

    /**
     * These are the markers the Headers helpers search for in set-cookie header values.
     */
    companion object {
        private const val HEADER_SET_COOKIE = "set-cookie"
        private const val VISITOR_ID_COOKIE = "VISITOR_ID"
        private const val ANTIFORGERY_COOKIE_TOKEN = ".AspNetCore.Antiforgery."
        private const val XSRF_COOKIE_TOKEN = "XSRF-CLG-TOKEN"
    }
}
