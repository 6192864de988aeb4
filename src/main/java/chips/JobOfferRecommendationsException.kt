/*
 * Reports that job offer recommendations failed to load, with the given cause appended.
 */
package chips

class JobOfferRecommendationsException(message: String) : IllegalArgumentException(
    "Job offer recommendations failed to load. Cause: $message"
)
