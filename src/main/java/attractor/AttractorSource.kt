/*
 * Tags each result-list offer with its origin, so list code can tell search results apart from
 * inserted rows.
 */
package attractor

/**
 * Where an offer of the result list comes from: the search itself (DEFAULT), a pending
 * application, the user's recommendations, or one of the attractor rows mixed into the list.
 */
enum class AttractorSource {
    DEFAULT,
    PENDING,
    USER_RECOMMENDATION,
    ATTRACTOR_OFFER,
    ATTRACTOR_BAIT,
    ATTRACTOR_BAIT_FAKE
}
