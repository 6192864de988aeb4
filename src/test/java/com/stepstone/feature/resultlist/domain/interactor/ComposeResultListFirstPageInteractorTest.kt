/*
 * Checks how ComposeResultListFirstPageInteractor turns a first page of search results and a list
 * of recommendations into list items and a ResultListState. It is built from feature flags, an
 * attractor composer that uses the session, and a recommendations composer that uses label and
 * resource helpers. The first test covers three inputs: a page with offers, an empty page with
 * recommendations and an empty page with none. The second turns on only SHOW_USER_RECOMMENDATIONS
 * to show how the attractor rewrites a short page for a user who has no stored login.
 */
package com.stepstone.feature.resultlist.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.AutoSuggestModel
import app.model.OfferModel
import app.resources4.StringResourceIds
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import app.search.input.FeatureFlags
import attractor.AttractorSource
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.SCSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resultlist.R as ResultListR
import search.ResultListState
import search.SearchResult

@RunWith(RobolectricTestRunner::class)
class ComposeResultListFirstPageInteractorTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    /** The app's flags with every feature off (the recommendations attractor among them). */
    private val flagsOff = object : FeatureFlags {
        override fun isFeatureEnabled(featureConfig: FeatureFlag) = false
        override fun isOfferEnabled() = false
        override fun isPremiumEnabled() = false
        override fun isChatEnabled() = false
        override fun isAdsEnabled() = false
        override fun isApplyButtonSupported(specialApplyButtonSupported: Boolean) = false
        override fun isSearchEnabled() = true
        override fun getFeatureVariant(featureConfig: FeatureFlag2) = ""
    }

    /**
     * This shared interactor uses flagsOff, so the attractor step never changes its output in the
     * first test.
     */
    private val interactor = ComposeResultListFirstPageInteractor(
        flagsOff,
        ComposeOfferListWithAttractorInteractor(SCSessionUtil(application)),
        ComposeRecommendationsListInteractor(SCCriteriaLabelUtil(application), SCResourcesRepository(application))
    )

    /**
     * Offers differ only by id; the assertions treat two results of offer with the same id as
     * equal.
     */
    private fun offer(id: String) = OfferListItem.Offer(
        OfferModel(
            id = id, title = "Android developer", companyName = "Acme", companyLogoUrl = "", datePosted = 0L,
            dateExpire = 0L, dateOriginal = 0L, location = "Köln", salary = "", salaryDetailsModel = null,
            employmentType = null, sector = null, type = null, section = "main"
        )
    )

    /**
     * Only "what" is set, so the empty-search header falls back to the all-locations string for
     * "where".
     */
    private val criteria = SearchCriteria(what = AutoSuggestModel(description = "android developer"))

    @Test
    fun `a first page shows its offers, or without results the recommendations under a no-results header`() {
        // With offers on the page, the items pass through unchanged and the single recommendation
        // is ignored.
        val found = SearchResult(items = listOf(offer("1"), offer("2")), mainOffersSize = 2, pageNumber = 0, allFinished = true)
        val regular = interactor.compose(found, listOf(offer("r1")), criteria)
        assertEquals(ResultListState.Regular, regular.state)
        assertEquals(found.items, regular.items)

        // An empty page with two recommendations gives four items: the EmptySearchInfo header, the
        // suggested-separator label row, then r1 and r2 in order.
        val nothing = SearchResult(items = emptyList(), mainOffersSize = 0, pageNumber = 0, allFinished = true)
        val recommended = interactor.compose(nothing, listOf(offer("r1"), offer("r2")), criteria)
        assertEquals(ResultListState.NoResultsWithRecommendations, recommended.state)
        val header = recommended.items[0] as OfferListItem.EmptySearchInfo
        assertEquals("android developer", header.what)
        assertEquals(application.getString(StringResourceIds.search_all_locations), header.where)
        assertEquals(
            OfferListItem.LabelRow(application.getString(ResultListR.string.result_list_no_results_suggested_separator)),
            recommended.items[1]
        )
        assertEquals(listOf(offer("r1"), offer("r2")), recommended.items.drop(2))

        // With neither offers nor recommendations, the state is NoResults and the list is empty,
        // with no header or label row.
        val empty = interactor.compose(nothing, emptyList(), criteria)
        assertEquals(ResultListState.NoResults, empty.state)
        assertEquals(emptyList<OfferListItem>(), empty.items)
    }

    @Test
    fun `with the attractor on, a signed-out user's page whose only offer is its last item gets it marked after a separator`() {
        // Delegation copies every other flag from flagsOff, so only the recommendations feature
        // differs.
        val attractorOn = object : FeatureFlags by flagsOff {
            override fun isFeatureEnabled(featureConfig: FeatureFlag) = featureConfig == FeatureFlag.SHOW_USER_RECOMMENDATIONS
        }
        val composer = ComposeResultListFirstPageInteractor(
            attractorOn,
            ComposeOfferListWithAttractorInteractor(SCSessionUtil(application)),
            ComposeRecommendationsListInteractor(SCCriteriaLabelUtil(application), SCResourcesRepository(application))
        )
        // The page has one item but reports two main offers and is not finished. A new
        // SCSessionUtil is used with no login token stored in this test.
        val page = SearchResult(items = listOf(offer("1")), mainOffersSize = 2, pageNumber = 0, allFinished = false)

        val composed = composer.compose(page, emptyList(), criteria)

        // The output is a separator followed by the same offer, now tagged ATTRACTOR_BAIT_FAKE,
        // and nothing else.
        assertEquals(listOf(OfferListItem.Separator, OfferListItem.Offer(offer("1").itemModel, AttractorSource.ATTRACTOR_BAIT_FAKE)), composed.items)
    }
}
