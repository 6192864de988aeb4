/*
 * Reports that user recommendations failed to load, with the given cause appended.
 */
package chips

class UserRecommendationsException(message: String) : IllegalArgumentException(
    "User recommendations failed to load. Cause: $message"
)
