/*
 * One tracking call: the title may be null, and the flag reports personal options.
 */
package gateway

/**
 * Tracks the page views of the discover tab.
 */
interface OfferUpdatesGateway {
    fun trackDiscoverPageView(trackedDiscoverScreenTitle: String?, hasPersonalOptionsEnabled: Boolean)
}
