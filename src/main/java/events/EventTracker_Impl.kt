/*
 * Each subscription runs the insert again, so subscribing twice stores two rows.
 */
package events

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.stepstone.base.db.SCRoomDatabase
import eventdata.EventEntity
import io.reactivex.Single

/**
 * EventTracker on the SCUserEventEmbedded table of SCRoomDatabase: the row is stored when the
 * returned Single is subscribed to.
 */
class EventTracker_Impl(private val database: SCRoomDatabase) : EventTracker {

    /**
     * The Single emits the id that insert returns for the new row. An exception from the insert
     * ends it with onError instead.
     */
    override fun track(user: EventEntity): Single<Long> = Single.fromCallable {
        val values = ContentValues().apply {
            put("id", user.id)
            put("event_name", user.eventName)
            put("event_date", user.eventDate)
        }
        database.writableDatabase.insert("SCUserEventEmbedded", SQLiteDatabase.CONFLICT_ABORT, values)
    }
}

/**
 * The database's EventTracker.
 */
fun SCRoomDatabase.eventTracker(): EventTracker = EventTracker_Impl(this)
