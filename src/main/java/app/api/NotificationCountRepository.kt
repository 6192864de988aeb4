package app.api

/**
 * Count of unread notifications.
 */
interface NotificationCountRepository {
    fun observeUnreadCount(): p10.v_2<Int>
    fun clearUnreadCount(): p10.b_2
}
