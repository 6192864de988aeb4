/*
 * Tests EventRepository.insertEvents against a real Room database file under Robolectric. The two
 * lookup methods are stubbed to never emit, since only inserting is exercised. The returned Single
 * must write nothing until it is subscribed. Each event then gets a row in SCUserEventEmbedded,
 * and each of its items gets a row in SCUserEventAttribute that points at that event's generated
 * id. The ids come back in argument order.
 */
package events

import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.db.SCRoomDatabase
import eventdata.Event
import eventdata.EventEntity
import eventdata.EventItem
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRepositoryTest {

    /**
     * Each test instance opens this named file anew, so tearDown closes it after every test.
     */
    private val database = SCRoomDatabase(ApplicationProvider.getApplicationContext(), "events-test.db")

    private val repository = object : EventRepository(database) {
        override fun findEventsByName(eventName: String): Single<List<Event>> = Single.never()
        override fun findFirstByName(eventName: String): Maybe<Event> = Maybe.never()
    }

    @After
    fun tearDown() = database.close()

    /**
     * Reads every row of a raw query as its columns' string values, so ids and dates compare as
     * text, and walks the cursor until moveToNext is false; use closes the cursor afterwards.
     */
    private fun rows(sql: String): List<List<String?>> =
        database.writableDatabase.query(sql).use { cursor ->
            generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).map { cursor.getString(it) } else null }.toList()
        }

    @Test
    fun `events are stored only on subscription, each with its attributes under the event's own id`() {
        val saved = Event(
            EventEntity(eventName = "listing_saved", eventDate = 1000L),
            listOf(EventItem(name = "listing_id", value = "42"), EventItem(name = "source", value = "search"))
        )
        val applied = Event(EventEntity(eventName = "listing_applied", eventDate = 2000L), listOf(EventItem(name = "listing_id", value = "7")))

        val insert = repository.insertEvents(saved, applied)
        // The table is still empty here, which shows the insert is only described by the Single
        // until blockingGet subscribes.
        assertEquals(emptyList<List<String?>>(), rows("SELECT * FROM SCUserEventEmbedded"))

        val ids = insert.blockingGet()

        // Ids are matched by position, ids[0] to saved and ids[1] to applied, so the returned list
        // must keep the order of the arguments.
        assertEquals(
            listOf(listOf(ids[0].toString(), "listing_saved", "1000"), listOf(ids[1].toString(), "listing_applied", "2000")),
            rows("SELECT id, event_name, event_date FROM SCUserEventEmbedded ORDER BY event_date")
        )
        assertEquals(
            listOf(
                listOf(ids[0].toString(), "listing_id", "42"),
                listOf(ids[0].toString(), "source", "search"),
                listOf(ids[1].toString(), "listing_id", "7")
            ),
            rows("SELECT user_event_id, attribute_name, attribute_value FROM SCUserEventAttribute ORDER BY id")
        )
    }
}
