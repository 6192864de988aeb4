/*
 * Room access for storing event items, returning each new row id.
 */
package events

import androidx.room.Dao
import androidx.room.Insert
import eventdata.EventItem

@Dao
interface EventDao {
	@Insert
	fun insert(vararg user: EventItem): List<Long>
}
