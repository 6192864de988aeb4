/*
 * Reads the unread count once as an Int and clears it through a Completable.
 */
package app.api

import io.reactivex.Completable
import io.reactivex.Single

interface NotificationCountRepository {
    fun observeUnreadCount(): Single<Int>
    fun clearUnreadCount(): Completable
}
