/*
 * Implementations store or clear one refresh timestamp, and neither call returns anything.
 */
package auth

/**
 * Keeps the time of the last token refresh.
 */
interface NotificationRepository {
    fun recordRefreshTimestamp()

    fun clearRefreshTimestamp()
}
