/*
 * Declares how deep-link Uris are classified, taken apart and built. It offers a predicate for
 * each destination kind, accessors for scheme, host, path, fragment and query, builders that pair
 * a Uri with a JobSource, and a PromoCampaign lookup.
 */
package app.search.input

import android.net.Uri
import app.chip.JobSource
import app.model.PromoCampaign

interface DeepLinkResolver {
    fun getPath(uri: Uri): String
    /**
     * Every is...Uri predicate except isExternalUri accepts a null Uri, while the accessors and
     * builders need a non-null one.
     */
    fun isHomeUri(uri: Uri?): Boolean
    fun isSellerUri(uri: Uri?): Boolean
    fun isCategoryUri(uri: Uri?): Boolean
    fun isSearchUri(uri: Uri?): Boolean
    fun getQueryParam(uri: Uri): String?
    fun isExternalUri(deepLinkUri: Uri): Boolean
    fun isAppUri(uri: Uri?): Boolean
    fun buildDeepLink(uri: Uri, deepLinkSource: JobSource): String
    fun getDeepLinkSource(uri: Uri?): JobSource
    fun buildListingUri(listingServerId: String): Uri
    fun isListingUri(uri: Uri?): Boolean
    fun getPathSegment(uri: Uri): String?
    fun getSegmentCount(uri: Uri): Int
    fun buildDeepLinkFromSource(uri: Uri, deepLinkSource: JobSource): String
    fun isUserUri(uri: Uri?): Boolean
    fun getScheme(uri: Uri): String?
    fun getHost(uri: Uri): String?
    fun getFragment(uri: Uri): String?
    fun getPathSegments(uri: Uri): List<String?>

    /**
     * The campaign that the link belongs to; null for a link of no campaign.
     */
    fun toDestination(uri: Uri?): PromoCampaign?
}
