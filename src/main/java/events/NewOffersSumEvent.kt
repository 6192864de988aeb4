package events

/**
 * Posted on the app's event bus when the new listings of all job alerts were counted again.
 */
data class NewOffersSumEvent(val newOffersSum: Int)
