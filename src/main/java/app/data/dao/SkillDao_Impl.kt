/*
 * Stores RemoteSkill rows in SCSkill with hand-written SQL and reports every write to observers.
 * Each write path ends by pushing a Unit into changes, which observeSkills turns into a fresh
 * query of the active skills, so a write that skips the push leaves observers stale. Inserts and
 * reads share insert and toSkill, whose column names must match. All updates go through update,
 * which makes the push itself.
 */
package app.data.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.stepstone.base.db.SCRoomDatabase
import entity.RemoteSkill
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject

/**
 * SkillDao on the SCSkill table of SCRoomDatabase. A skill added on the device has no server id
 * until it is sent; a skill removed on the device stays, marked as deleted, until the server has
 * deleted it too. observeSkills emits the active skills again after every change.
 */
class SkillDao_Impl @Inject constructor(private val database: SCRoomDatabase) : SkillDao {

    /**
     * Carries no data; each Unit only says that the table changed. A PublishSubject keeps no last
     * value, so observeSkills supplies the first emission itself.
     */
    private val changes = PublishSubject.create<Unit>()

    /**
     * The skills added on the device and not sent yet.
     */
    override fun listAllSkills(): Single<List<RemoteSkill>> =
        Single.fromCallable { query("SELECT * FROM SCSkill WHERE server_id IS NULL AND marked_as_deleted = 0") }

    /**
     * The skills removed on the device and not deleted on the server yet.
     */
    override fun listSkills(): Single<List<RemoteSkill>> =
        Single.fromCallable { query("SELECT * FROM SCSkill WHERE marked_as_deleted = 1") }

    /**
     * startWith gives a new subscriber the current active skills at once. Each later push re-runs
     * the query on the thread that pushed, for example the thread calling insertSkills.
     */
    override fun observeSkills(): Observable<List<RemoteSkill>> =
        changes.startWith(Unit).map { activeSkills() }

    override fun setDeleted(localId: Long, markAsDeleted: Boolean): Single<Int> = Single.fromCallable {
        val values = ContentValues().apply { put("marked_as_deleted", markAsDeleted) }
        // Sets the flag without removing the row; update pushes the change.
        update(values, "local_id = ?", arrayOf(localId))
    }

    override fun insertSkills(skill: List<RemoteSkill>): List<Long> {
        val db = database.writableDatabase
        // The inserts share one transaction, and the change is pushed once, after endTransaction.
        // If an insert throws, the batch is rolled back and nothing is pushed.
        db.beginTransaction()
        val ids = try {
            // CONFLICT_IGNORE leaves a clashing row untouched. The ids come back in the order of
            // the input list.
            skill.map { insert(it, SQLiteDatabase.CONFLICT_IGNORE) }.also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
        changes.onNext(Unit)
        return ids
    }

    override fun insertSkill(skill: RemoteSkill): Single<Long> = Single.fromCallable {
        // Pushes a change even when an ignored conflict left the table as it was.
        insert(skill, SQLiteDatabase.CONFLICT_IGNORE).also { changes.onNext(Unit) }
    }

    override fun saveSkills(skills: List<RemoteSkill>): Completable = Completable.fromAction {
        // No transaction is used here. If an insert throws, the rows before it stay and no change
        // is pushed.
        skills.forEach { insert(it, SQLiteDatabase.CONFLICT_REPLACE) }
        changes.onNext(Unit)
    }

    /**
     * Defers deleteByLocalId until subscription.
     */
    override fun removeByLocalId(localId: Long): Single<Int> = Single.fromCallable { deleteByLocalId(localId) }

    /**
     * Runs on the caller's thread and pushes a change even when no row matched.
     */
    override fun deleteByLocalId(localId: Long): Int =
        database.writableDatabase.delete("SCSkill", "local_id = ?", arrayOf(localId)).also { changes.onNext(Unit) }

    /**
     * Its one caller clears the skills on logout (SCSkillsLocalRepositoryImpl.clearAll): every row is
     * deleted and the number of deleted rows is emitted.
     */
    override fun countSkills(): Single<Int> =
        Single.fromCallable { database.writableDatabase.delete("SCSkill", null, null) }.doOnSuccess { changes.onNext(Unit) }

    /**
     * Links the skill of this name that was added on the device to its copy on the server.
     */
    override fun updateServerId(serverId: String, skillName: String): Int {
        val values = ContentValues().apply { put("server_id", serverId) }
        // Only unsent rows match, so a skill that is already linked keeps its id. For example, two
        // unsent rows named "Kotlin" both receive the id, and the method returns 2.
        return update(values, "name = ? AND server_id IS NULL", arrayOf(skillName))
    }

    override fun updateServerIdForLocal(localId: Long, serverId: String): Int {
        val values = ContentValues().apply { put("server_id", serverId) }
        // Sets the id by local id, whether or not the row already had one.
        return update(values, "local_id = ?", arrayOf(localId))
    }

    override fun listActiveSkills(): Single<List<RemoteSkill>> = Single.fromCallable { activeSkills() }

    override fun getAll(): Single<List<RemoteSkill>> = listActiveSkills()

    /**
     * Active means not marked as deleted, whether or not the skill has reached the server.
     */
    private fun activeSkills() = query("SELECT * FROM SCSkill WHERE marked_as_deleted = 0")

    private fun insert(skill: RemoteSkill, conflict: Int): Long {
        val values = ContentValues().apply {
            // local_id is written only when the skill has one; otherwise the column is left to the
            // table.
            skill.localId?.let { put("local_id", it) }
            put("server_id", skill.serverId)
            put("name", skill.name)
            // Stored as 1 or 0, the values that the marked_as_deleted queries compare with.
            put("marked_as_deleted", skill.markedAsDeleted)
        }
        return database.writableDatabase.insert("SCSkill", conflict, values)
    }

    /**
     * Every update pushes a change, even one that matched no row. The return value is the number
     * of changed rows.
     */
    private fun update(values: ContentValues, where: String, args: Array<Any?>): Int =
        database.writableDatabase.update("SCSkill", SQLiteDatabase.CONFLICT_NONE, values, where, args)
            .also { changes.onNext(Unit) }

    /**
     * toList runs inside use, so the lazy sequence reads every row before the cursor closes.
     */
    private fun query(sql: String): List<RemoteSkill> =
        database.writableDatabase.query(sql).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toSkill() else null }.toList()
        }

    /**
     * Column names must match insert. A NULL server_id becomes null, which is how a skill not yet
     * sent is recognised.
     */
    private fun Cursor.toSkill() = RemoteSkill(
        localId = getLong(getColumnIndexOrThrow("local_id")),
        serverId = getColumnIndexOrThrow("server_id").let { if (isNull(it)) null else getString(it) },
        name = getString(getColumnIndexOrThrow("name")),
        markedAsDeleted = getInt(getColumnIndexOrThrow("marked_as_deleted")) != 0,
    )
}
