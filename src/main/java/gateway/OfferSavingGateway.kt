/*
 * A single tracking call with no arguments; implementations choose what is sent.
 */
package gateway

/**
 * Tracks the discover tab's events (the tab shown without recommendations).
 */
interface OfferSavingGateway {
    fun trackDiscoverEvent()
}
