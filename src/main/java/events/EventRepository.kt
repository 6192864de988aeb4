package events

import com.stepstone.base.db.SCRoomDatabase
import eventdata.Event
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Saves events together with their items in the database and reads them back.
 */
abstract class EventRepository(private val db: SCRoomDatabase) {

	/**
	 * Work runs only when the Single is subscribed.
	 */
	fun insertEvents(vararg events: Event): Single<List<Long>> =
		Single.fromCallable { insertTransaction(*events) }


	/**
	 * Events are handled one by one: the event row is stored first, because its returned id is
	 * copied into each item before the items are inserted.
	 */
	protected open fun insertTransaction(vararg events: Event): List<Long> {
		val ids = mutableListOf<Long>()

		events.forEach { event ->
			// insert the event and get its id back
			val eventId = db.eventTracker()
				.track(event.entity)
				.blockingGet()

			val eventItemIds = event.items
				.map { it.copy(eventId = eventId) }
				.toTypedArray()

			db.eventDao()
				.insert(*eventItemIds)

			ids += eventId
		}

		// Ids come back in the same order as the events passed in.
		return ids
	}

	abstract fun findEventsByName(eventName: String): Single<List<Event>>

	abstract fun findFirstByName(eventName: String): Maybe<Event>
}
