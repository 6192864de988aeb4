/*
 * Writes event attributes to SCUserEventAttribute, with all items of one call inside a single
 * transaction.
 */
package events

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.stepstone.base.db.SCRoomDatabase
import eventdata.EventItem

/**
 * EventDao on the SCUserEventAttribute table of SCRoomDatabase.
 */
class EventDao_Impl(private val database: SCRoomDatabase) : EventDao {

    /**
     * Returns the row ids in the order of the items. If any insert throws,
     * setTransactionSuccessful is skipped, and endTransaction in finally rolls back the rows
     * already written, so a call stores all items or none.
     */
    override fun insert(vararg user: EventItem): List<Long> {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            val ids = user.map { item ->
                val values = ContentValues().apply {
                    put("id", item.id)
                    put("user_event_id", item.eventId)
                    put("attribute_name", item.name)
                    put("attribute_value", item.value)
                }
                db.insert("SCUserEventAttribute", SQLiteDatabase.CONFLICT_ABORT, values)
            }
            db.setTransactionSuccessful()
            return ids
        } finally {
            db.endTransaction()
        }
    }
}

/**
 * The database's EventDao.
 */
fun SCRoomDatabase.eventDao(): EventDao = EventDao_Impl(this)
