/*
 * Assembles a ListingDisplayStrategy from the layouts, view slots, web view state and salary
 * layout provider, and hands it the listing when one is given.
 */
package displaystrategy

import app.api.RemoteConfigStore
import app.model.Listing
import app.search.input.FeatureFlags
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import featuretoggles.StringSource
import webview3.SCWebViewState

/**
 * Builds the display strategy of the listing screen for the listing that is shown (none yet while
 * it loads).
 */
class DisplayStrategyFactory(
    private val layouts: DisplayStrategyLayouts,
    private val views: DisplayStrategyViews,
    private val configRepository: RemoteConfigStore,
    private val featureResolver: FeatureFlags,
    private val listing: Listing?,
    private val webViewState: SCWebViewState,
    private val namingProvider: StringSource,
    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider,
) {

    /**
     * Each call builds a new strategy. setListing only stores the listing, so nothing is drawn
     * until showListing or refresh runs.
     */
    fun create(): ListingDisplayStrategy =
        ListingDisplayStrategy(layouts, views, webViewState, predictedSalaryInfoLayoutProvider).also { strategy ->
            listing?.let { strategy.setListing(it) }
        }
}
