/*
 * Turns incoming deep-link URIs into app destinations, and builds the app's own listing links. A
 * lazily built UriMatcher recognises links on the configured deep-linking host, and regex patterns
 * read from string resources classify web links. getDeepLinkSource picks one JobSource for a URI.
 * The caller then hands that source back to buildDeepLink or buildDeepLinkFromSource to pull out
 * the listing ID or tracking code with the same pattern. Other getters read values that follow
 * marker segments in the path, or derive a country from an http host.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import app.api.SettingsStore
import app.chip.JobSource
import app.extensions.hasQueryParamIgnoreCase
import app.extensions.matchesRegex
import app.model.PromoCampaign
import app.resources4.ArrayRes
import app.resources4.StringResourceIds
import app.search.input.DeepLinkResolver
import com.stepstone.base.util.NumberFormatUtils
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUriUtil
import android.content.UriMatcher
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one instance is injected, so every lazy field below is read from resources at most once per
 * process.
 */
@Singleton
open class SCDeepLinkingServiceImpl @Inject constructor(
    protected val application: Application,
    private val preferencesRepository: SettingsStore,
    private val localeUtil: SCLocaleUtil,
    private val uriUtil: SCUriUtil
) : DeepLinkResolver {

    /**
     * The scheme comes from resources with "://" appended; host and path segments are added later
     * in buildListingUri.
     */
    private val baseAppUri: Uri by lazy { Uri.parse("${application.getString(StringResourceIds.sc_deep_linking_scheme)}://") }

    /**
     * Built on first use, so the resource arrays are read only once a match is needed.
     */
    private val uriMatcher: UriMatcher by lazy { initUriMatcher() }

    /**
     * Each regex below is read lazily from string resources; in each is…Uri check, an empty
     * pattern makes that check return false, which switches that link type off.
     */
    private val sharedListingRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_clc_shared_listing_regex_pattern) }

    private val expiringListingRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_clc_expiring_listing_regex_pattern) }

    private val unknownListingRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_clc_unknown_regex_pattern) }

    private val jobAgentRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_job_agent_regex_pattern) }

    private val applyIjmRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_apply_ijm_regex_pattern) }

    private val applyIjbeRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_apply_ijbe_regex_pattern) }

    private val completeApplicationRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_apply_complete_application_regex_pattern) }

    private val oneClickApplyRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_apply_one_click_apply_regex_pattern) }

    private val applyConfirmationRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_apply_confirmation_regex_pattern) }

    private val genericWebPageRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_generic_web_page_regex_pattern) }

    // IJM (InstantJobMatch) related regexes
    private val ijmHereButtonRegex: String by lazy { application.getString(StringResourceIds.deep_linking_ijm_here_button_regex_pattern) }

    /**
     * Used only by buildDeepLinkFromSource to extract the tracking code, not the listing ID.
     */
    private val ijmHereButtonTrackingCodeRegex: String by lazy { application.getString(StringResourceIds.deep_linking_ijm_here_button_tracking_code_regex_pattern) }

    /**
     * Checked second in getDeepLinkSource, so a matching link is marked EXCLUDED before any
     * listing pattern can claim it.
     */
    private val excludedRegex: String by lazy { application.getString(StringResourceIds.sc_deep_linking_excluded_regex_pattern) }

    // IJBE (InspireJobsByEmail) related regexes
    private val listingIjbeRegex: String by lazy { application.getString(StringResourceIds.deep_linking_listing_ijbe_regex_pattern) }

    /**
     * Tracking-code pattern for IJBE listing links; read only by buildDeepLinkFromSource.
     */
    private val listingIjbeTrackingCodeRegex: String by lazy { application.getString(StringResourceIds.deep_linking_listing_ijbe_tracking_code_regex_pattern) }

    // JA job related regexes
    private val jaJobRegex: String by lazy { application.getString(StringResourceIds.deep_linking_ja_job_regex_pattern) }
    /**
     * Tracking-code pattern for JA job links; read only by buildDeepLinkFromSource.
     */
    private val jaJobTrackingCodeRegex: String by lazy { application.getString(StringResourceIds.deep_linking_ja_job_tracking_code_regex_pattern) }

    /**
     * Returns the host's last label if it is one of the available country codes; otherwise returns
     * "". For example, host "a.b.de" gives "de" when "de" is available, and a null host becomes
     * "".
     */
    private fun getSupportedCountryFromHost(uri: Uri): String {
        val host = uri.host ?: ""
        // Takes the part of the host after its last dot
        val locale = host.substring(host.lastIndexOf('.') + 1).lowercase(Locale.UK)
        // Country codes are compared in lowercase, so a code "DE" matches the label "de".
        val countries = localeUtil.getAvailableCountriesWithoutLanguages()
        val countryKeys = countries.fold(mutableListOf<String>()) { keys, country ->
            keys.add(country.code.lowercase(Locale.UK))
            keys
        }

        return if (countryKeys.contains(locale)) locale else ""
    }

    /**
     * Uses the first match of regEx in url and returns its last group that actually captured, so
     * optional groups that did not take part are skipped. No match throws NoSuchElementException,
     * and so does a match with no captured group, because last() is called on an empty list.
     */
    private fun extractListingId(url: String, regEx: String): String {
        val pattern = Pattern.compile(regEx)
        val matcher = pattern.matcher(url)

        if (!matcher.find()) {
            throw NoSuchElementException("Could not find ID of listing with regEx: '${regEx}' for URL: '${url}'")
        }

        val groups = mutableListOf<String>()
        for (i in 1..matcher.groupCount()) {
            val group = matcher.group(i)
            if (group != null) {
                groups.add(group)
            }
        }
        // For groups ("123", null), the loop keeps only "123", so "123" is returned.
        return groups.last()
    }

    /**
     * Extracts the CID (tracking id) parameter from a listing deep link.
     */
    private fun extractListingCid(url: String, regEx: String): String {
        // Same matching rule as extractListingId: first match, last captured group.
        val pattern = Pattern.compile(regEx)
        val matcher = pattern.matcher(url)

        if (!matcher.find()) {
            throw NoSuchElementException("Could not find CID of listing with regEx: '${regEx}' for URL: '${url}'")
        }

        val groups = mutableListOf<String>()
        for (i in 1..matcher.groupCount()) {
            val group = matcher.group(i)
            if (group != null) {
                groups.add(group)
            }
        }

        // We split the last group by `&` and take the first item to get the CID
        return groups.last().split("&")[0]
    }

    private fun isApplyConfirmationUri(uri: Uri): Boolean {
        return applyConfirmationRegex.isNotEmpty() && uri.matchesRegex(applyConfirmationRegex)
    }

    private fun isCompleteApplicationUri(uri: Uri): Boolean {
        return completeApplicationRegex.isNotEmpty() && uri.matchesRegex(completeApplicationRegex)
    }

    private fun isIjmHereButtonUri(uri: Uri): Boolean {
        return ijmHereButtonRegex.isNotEmpty() && uri.matchesRegex(ijmHereButtonRegex)
    }

    private fun isIjbeListingUri(uri: Uri): Boolean {
        return listingIjbeRegex.isNotEmpty() && uri.matchesRegex(listingIjbeRegex)
    }

    private fun isExcludedUri(uri: Uri): Boolean {
        return excludedRegex.isNotEmpty() && uri.matchesRegex(excludedRegex)
    }

    private fun isClcExpiringListingUri(uri: Uri): Boolean {
        return expiringListingRegex.isNotEmpty() && uri.matchesRegex(expiringListingRegex)
    }

    private fun isInspireJobsByEmailUri(uri: Uri): Boolean {
        return applyIjbeRegex.isNotEmpty() && uri.matchesRegex(applyIjbeRegex)
    }

    private fun isInstantJobMatchUri(uri: Uri): Boolean {
        return applyIjmRegex.isNotEmpty() && uri.matchesRegex(applyIjmRegex)
    }

    private fun isJaJobUri(uri: Uri): Boolean {
        return jaJobRegex.isNotEmpty() && uri.matchesRegex(jaJobRegex)
    }

    private fun isJobAgentUri(uri: Uri): Boolean {
        return jobAgentRegex.isNotEmpty() && uri.matchesRegex(jobAgentRegex)
    }

    private fun isOneClickApplyUri(uri: Uri): Boolean {
        return oneClickApplyRegex.isNotEmpty() && uri.matchesRegex(oneClickApplyRegex)
    }

    override fun buildListingUri(listingServerId: String): Uri {
        val sessionToken = preferencesRepository.getLanguage().lowercase(Locale.UK)
        val authToken = preferencesRepository.getCountryName().uppercase(Locale.UK)
        // For language "de" and country "de", this segment becomes "de_DE".
        val userId = "${sessionToken}_${authToken}"

        // getPathSegment later reads back the segment after the listing-id marker (buildDeepLink
        // for FROM_SCHEMA) and the segment after the locale marker (getPath, getQueryParam).
        return baseAppUri.buildUpon()
                .authority(application.getString(StringResourceIds.sc_deep_linking_host)) // add host
                .appendPath(application.getString(StringResourceIds.sc_deep_linking_path_listing_view)) // add listing
                .appendPath(application.getString(StringResourceIds.sc_deep_linking_path_listing_id)) // add listingId
                .appendPath(listingServerId) // add serverId
                .appendPath(application.getString(StringResourceIds.sc_deep_linking_path_locale)) // add locale
                .appendPath(userId) // add userId
                .build()
    }

    /**
     * True only for paths registered from the search-results pattern array.
     */
    override fun isSellerUri(deepLinkUri: Uri?) =
            deepLinkUri != null && uriMatcher.match(deepLinkUri) == SELLER_RESULTS_CODE

    /**
     * The "source" query value must match exactly and is case-sensitive; a null URI gives false
     * through the safe call.
     */
    override fun isSearchUri(deepLinkUri: Uri?) =
            "smartbanner" == deepLinkUri?.getQueryParameter("source")

    override fun isHomeUri(deepLinkUri: Uri?) =
            "smartbanner_C" == deepLinkUri?.getQueryParameter("source")

    override fun isAppUri(deepLinkUri: Uri?) =
            "smartbanner_B" == deepLinkUri?.getQueryParameter("source")

    /**
     * Unlike the source checks above, the "cid" parameter name is matched ignoring case.
     */
    override fun isCategoryUri(uri: Uri?) = uri != null && uri.hasQueryParamIgnoreCase("cid")

    /**
     * Reads the segment after the sectors marker and splits it on commas, dropping trailing empty
     * items. For example, "1,2,," gives ["1","2"], ",," gives an empty list, and a blank or
     * missing segment gives an empty list.
     */
    override fun getPathSegments(uri: Uri): List<String> {
        val sectorsPathSegment = getPathSegment(uri, StringResourceIds.sc_deep_linking_path_sectors)
        return if (sectorsPathSegment.isBlank()) emptyList() else sectorsPathSegment.split(",").let {
            val lastNonEmptyItemIndex = it.indexOfLast { item -> item.isNotEmpty() }
            if (lastNonEmptyItemIndex >= 0) it.take(lastNonEmptyItemIndex + 1) else emptyList()
        }
    }

    /**
     * Returns the path segment right after the marker segment named by the resource. If the marker
     * is missing, indexOf gives -1, so pathIndex is 0 and "" is returned; a marker in last place
     * also gives "". For segments ["a","b","c"] and marker "b", the result is "c".
     */
    protected fun getPathSegment(uri: Uri, pathResourceId: Int): String {
        val pathList = uriUtil.getSegments(uri)
        val pathIndex = pathList.indexOf(application.getString(pathResourceId)) + 1
        return if (pathIndex >= 1 && pathIndex < pathList.size) pathList[pathIndex] else ""
    }

    /**
     * -1 is the code returned for URIs that match nothing, so the companion codes must differ from
     * it and from each other. UriMatcher compares only authority and path, so a URI matches
     * whatever its scheme.
     */
    private fun initUriMatcher() = UriMatcher(-1).apply {
        val host = application.getString(StringResourceIds.sc_deep_linking_host)

        // List of Predefined URI
        addURI(host, "homepage", HOMEPAGE_CODE)

        addURI(
                host,
                "login/loginType/magicLinks",
                USER_CODE
        )

        addPatterns(
                this,
                host,
                ArrayRes.sc_deep_linking_supported_listing_path_patterns,
                LISTING_CODE
        )

        addPatterns(
                this,
                host,
                ArrayRes.sc_deep_linking_supported_search_results_path_patterns,
                SELLER_RESULTS_CODE
        )
    }

    /**
     * Each string in the resource array is normalised and then registered under the same code.
     * UriMatcher wildcards such as "*" and "#" stay in the pattern.
     */
    private fun  addPatterns(matcher: UriMatcher, authority: String, arrayResId: Int, pathCode: Int) {
        application.resources.getStringArray(arrayResId)
                .map(::normalizePattern)
                .forEach {
                    matcher.addURI(authority, it, pathCode)
                }
    }

    /**
     * Removes all dots from the pattern, as well as a leading slash.
     */
    private fun normalizePattern(listingDeepLinkPattern: String): String {
        return listingDeepLinkPattern
                .replace(".", "")
                .let {
                    // The emptiness check keeps an empty pattern from failing on it[0].
                    if (it != "" && it[0] == '/') it.substring(1) else it
                }
    }

    /**
     * For http(s) links, the country comes from the host; otherwise it comes from the locale path
     * segment, converted to a country and lowercased.
     */
    override fun getQueryParam(uri: Uri): String {
        return if (isHttpUri(uri)) getSupportedCountryFromHost(uri)
        else localeUtil.getCountryFromLocaleString(getPathSegment(uri, StringResourceIds.sc_deep_linking_path_locale)).lowercase(Locale.UK)
    }

    /**
     * The segment after the radius marker, parsed as an int; the passed default is 0.
     */
    override fun getSegmentCount(uri: Uri) = NumberFormatUtils.parseIntOrDefault(getPathSegment(uri, StringResourceIds.sc_deep_linking_path_radius), 0)

    override fun getFragment(uri: Uri) = getPathSegment(uri, StringResourceIds.sc_deep_linking_path_where)

    override fun getScheme(uri: Uri) = getPathSegment(uri, StringResourceIds.sc_deep_linking_path_what)

    /**
     * For http(s) links, this builds a language_COUNTRY string from the stored language and the
     * host's last label. For example, language "de" and host "x.y.at" give "de_AT". Otherwise it
     * returns the raw segment after the locale marker.
     */
    override fun getPath(uri: Uri): String {
        return if (isHttpUri(uri)) {
            val host = uri.host ?: ""
            "${preferencesRepository.getLanguage().lowercase(Locale.UK)}_${host.substring(host.lastIndexOf('.') + 1).uppercase(Locale.UK)}"
        }
        else getPathSegment(uri, StringResourceIds.sc_deep_linking_path_locale)
    }

    override fun getHost(uri: Uri) = ""

    /**
     * Magic-link user paths are checked first. A URI matching HOMEPAGE_CODE is then mapped by its
     * "source" query value, and any other URI gives null.
     */
    override fun toDestination(uri: Uri?) = when {
        isUserUri(uri) -> PromoCampaign.MAGIC_LINKS_CAMPAIGN
        isListingUri(uri) -> when {
            isSearchUri(uri) -> PromoCampaign.SMART_BANNER
            isAppUri(uri) -> PromoCampaign.SMART_BANNER_B
            isHomeUri(uri) -> PromoCampaign.SMART_BANNER_C
            else -> null
        }
        else -> null
    }

    override fun getPathSegment(uri: Uri) = ""

    /**
     * True when the stored country name equals the country parsed from getPath, so the result
     * depends on whether the link is an http(s) link.
     */
    override fun isExternalUri(deepLinkUri: Uri) =
            preferencesRepository.getCountryName() == localeUtil.getCountryFromLocaleString(getPath(deepLinkUri))

    /**
     * The first check that matches wins, so this order decides ties between overlapping patterns.
     * Moving a check changes the classification, for example if EXCLUDED were moved below the
     * listing checks. A null URI gives UNSUPPORTED.
     */
    override fun getDeepLinkSource(uri: Uri?): JobSource {
        return uri?.let {
            when {
                isSchemaUri(uri) -> JobSource.FROM_SCHEMA
                isExcludedUri(uri) -> JobSource.EXCLUDED
                isIjbeListingUri(uri) -> JobSource.FROM_IJBE_LISTING
                isJaJobUri(uri) -> JobSource.FROM_JA_JOB
                isClcSharedListingUri(uri) -> JobSource.FROM_CLC_SHARED_LISTING
                isClcExpiringListingUri(uri) -> JobSource.FROM_CLC_EXPIRING_LISTING
                isOneClickApplyUri(uri) -> JobSource.FROM_ONE_CLICK_APPLY
                isInstantJobMatchUri(uri) -> JobSource.FROM_INSTANT_JOB_MATCH
                isInspireJobsByEmailUri(uri) -> JobSource.FROM_INSPIRE_JOBS_BY_EMAIL
                isCompleteApplicationUri(uri) -> JobSource.FROM_COMPLETE_APPLICATION_EMAIL
                isJobAgentUri(uri) -> JobSource.FROM_JOB_AGENT
                isApplyConfirmationUri(uri) -> JobSource.FROM_APPLY_CONFIRMATION
                isIjmHereButtonUri(uri) -> JobSource.FROM_IJM_HERE_BUTTON
                isClcUnknownListingUri(uri) -> JobSource.FROM_CLC_UNKNOWN
                isGenericWebPageUri(uri) -> JobSource.FROM_WEB_PAGE
                else -> JobSource.UNSUPPORTED
            }
        } ?: JobSource.UNSUPPORTED
    }

    /**
     * Matches the paths registered from the listing pattern array; because the scheme is ignored,
     * web links on the same host and path also count.
     */
    protected fun isSchemaUri(uri: Uri): Boolean = uriMatcher.match(uri) == LISTING_CODE

    private fun isClcSharedListingUri(uri: Uri): Boolean = sharedListingRegex.isNotEmpty() && uri.matchesRegex(sharedListingRegex)

    private fun isClcUnknownListingUri(uri: Uri): Boolean = unknownListingRegex.isNotEmpty() && uri.matchesRegex(unknownListingRegex)

    private fun isGenericWebPageUri(uri: Uri): Boolean = genericWebPageRegex.isNotEmpty() && uri.matchesRegex(genericWebPageRegex)

    private fun isHttpUri(uri: Uri) = URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())

    override fun isUserUri(uri: Uri?): Boolean = uri != null && uriMatcher.match(uri) == USER_CODE

    /**
     * True only for the "homepage" path registered with HOMEPAGE_CODE.
     */
    override fun isListingUri(uri: Uri?): Boolean = uri != null && uriMatcher.match(uri) == HOMEPAGE_CODE

    /**
     * Expects the source that getDeepLinkSource returned for the same URI. Each regex source
     * reuses the pattern that classified the link, so a match exists, but extractListingId still
     * throws if no group captured. Any JobSource value not listed gives "".
     */
    override fun buildDeepLink(uri: Uri, deepLinkSource: JobSource): String =
            when (deepLinkSource) {
                JobSource.FROM_SCHEMA -> getPathSegment(uri, StringResourceIds.sc_deep_linking_path_listing_id)
                JobSource.FROM_JOB_AGENT -> extractListingId(uri.toString(), jobAgentRegex)
                JobSource.FROM_APPLY_CONFIRMATION -> extractListingId(uri.toString(), applyConfirmationRegex)
                JobSource.FROM_INSTANT_JOB_MATCH -> extractListingId(uri.toString(), applyIjmRegex)
                JobSource.FROM_INSPIRE_JOBS_BY_EMAIL -> extractListingId(uri.toString(), applyIjbeRegex)
                JobSource.FROM_ONE_CLICK_APPLY -> extractListingId(uri.toString(), oneClickApplyRegex)
                JobSource.FROM_COMPLETE_APPLICATION_EMAIL -> extractListingId(uri.toString(), completeApplicationRegex)
                JobSource.FROM_CLC_SHARED_LISTING -> extractListingId(uri.toString(), sharedListingRegex)
                JobSource.FROM_CLC_EXPIRING_LISTING -> extractListingId(uri.toString(), expiringListingRegex)
                JobSource.FROM_CLC_UNKNOWN -> extractListingId(uri.toString(), unknownListingRegex)
                JobSource.FROM_IJM_HERE_BUTTON -> extractListingId(uri.toString(), ijmHereButtonRegex)
                JobSource.FROM_JA_JOB -> extractListingId(uri.toString(), jaJobRegex)
                JobSource.FROM_WEB_PAGE -> extractListingId(uri.toString(), genericWebPageRegex)
                JobSource.FROM_IJBE_LISTING -> extractListingId(uri.toString(), listingIjbeRegex)
                JobSource.UNSUPPORTED,
                JobSource.EXCLUDED ->
                    throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")

                else -> ""
            }

    /**
     * Only three sources have tracking-code patterns; every other supported source gives "".
     * UNSUPPORTED and EXCLUDED throw, as in buildDeepLink.
     */
    override fun buildDeepLinkFromSource(uri: Uri, deepLinkSource: JobSource): String =
            when (deepLinkSource) {
                JobSource.FROM_IJM_HERE_BUTTON -> extractListingCid(uri.toString(), ijmHereButtonTrackingCodeRegex)
                JobSource.FROM_JA_JOB -> extractListingCid(uri.toString(), jaJobTrackingCodeRegex)
                JobSource.FROM_IJBE_LISTING -> extractListingCid(uri.toString(), listingIjbeTrackingCodeRegex)

                JobSource.EXCLUDED,
                JobSource.UNSUPPORTED ->
                    throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")

                else -> ""
            }

    /**
     * Codes that initUriMatcher registers and that the is…Uri checks compare against
     * UriMatcher.match results.
     */
    companion object {

        const val SELLER_RESULTS_CODE = 3

        const val LISTING_CODE = 1

        const val HOMEPAGE_CODE = 2

        const val USER_CODE = 4
    }

}
