/*
 * Turns the raw entry source string of a search results launch into a typed entry point, then
 * builds the results container fragment with that entry point in its argument Bundle.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.searchresult.SCJobSearchResultArgsBuilder
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment
import fragmentproviders.SearchResultListFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class SearchResultListFragmentProviderImpl : SearchResultListFragmentProvider {

    /**
     * Null, empty or whitespace-only sources become PlainSearch; any other text is kept as a
     * custom source, e.g. "widget" gives SearchWithCustomEntrySource("widget").
     */
    private fun toEntryPoint(appEntrySource: String?): SCSearchResultsScreenEntryPoint {
        return if (appEntrySource.isNullOrBlank()) {
            SCSearchResultsScreenEntryPoint.PlainSearch
        } else {
            SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource(appEntrySource)
        }
    }

    override fun createFragment(appEntrySource: String?): SCFragment {
        // Known source strings match exactly and case-sensitively, so "3dtouch_menu" becomes
        // RecentSearchAppShortcut, while "3DTouch_menu" falls to the else branch and becomes a
        // custom source.
        val entryPoint: SCSearchResultsScreenEntryPoint = when (appEntrySource) {
            "google_now_search" -> SCSearchResultsScreenEntryPoint.GoogleNowVoiceSearch
            "oca_deeplink_apply" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFromOCA
            "ijm_deeplink_applyform" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFormIJM
            "google_app_indexing" -> SCSearchResultsScreenEntryPoint.AppIndexing
            "3dtouch_menu" -> SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut
            "mobile_notifications_retention-recentsearch" -> SCSearchResultsScreenEntryPoint.RecentSearchNotification
            "smartbanner_homepage" -> SCSearchResultsScreenEntryPoint.SmartBanner
            else -> toEntryPoint(appEntrySource)
        }
        // Only the entry point is set on the args builder, and the Bundle it produces is the
        // container fragment's only input.
        val args = SCJobSearchResultArgsBuilder.create()
            .setEntryPoint(entryPoint)
        return SearchResultParentFragment.newInstance(args.toBundle())
    }
}
