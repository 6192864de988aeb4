package events

import eventdata.EventEntity
import io.reactivex.Single

interface EventTracker {

	/**
	 * Stores the passed [user], returning the id with which it has been
	 * stored.
	 */
	fun track(user: EventEntity): Single<Long>

}
