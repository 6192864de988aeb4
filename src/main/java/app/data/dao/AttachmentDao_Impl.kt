/*
 * Maps Attachment objects to and from SCAttachment rows with hand-written SQL. Every write goes
 * through insert and every read through query and toAttachment, so the column names in those two
 * must stay in step. The Single and Completable methods wrap these helpers in fromCallable or
 * fromAction. deleteForListing and listAllAttachments instead do their work at once on the
 * caller's thread.
 */
package app.data.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.stepstone.base.db.SCRoomDatabase
import entity.Attachment
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * AttachmentDao on the SCAttachment table of SCRoomDatabase. Reads and writes run when the
 * returned Single or Completable is subscribed to.
 */
class AttachmentDao_Impl @Inject constructor(private val database: SCRoomDatabase) : AttachmentDao {

    /** What an application to the listing carries: the selected attachments and the listing's own documents. */
    override fun listForListing(listingId: String): Single<List<Attachment>> =
        Single.fromCallable { query("SELECT * FROM SCAttachment WHERE selected = 1 OR generated_listing_id = ?", arrayOf(listingId)) }

    /**
     * Runs the same replacing insert as saveAll, but without a transaction of its own.
     */
    override fun saveAttachment(attachment: Attachment): Completable =
        Completable.fromAction { insert(attachment) }

    override fun saveAll(attachment: List<Attachment>): Completable = Completable.fromAction {
        val db = database.writableDatabase
        // The whole list shares one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back, so the list is saved whole or not at
        // all.
        db.beginTransaction()
        try {
            attachment.forEach { insert(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun countAll(): Single<Int> = Single.fromCallable {
        // use closes the cursor. The 0 branch covers a cursor that has no row.
        database.writableDatabase.query("SELECT COUNT(*) FROM SCAttachment").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override fun deleteAttachment(attachment: Attachment): Single<Int> = Single.fromCallable {
        // Matches the uid column, which holds uuid, and emits the number of deleted rows, 0 when
        // none matched.
        database.writableDatabase.delete("SCAttachment", "uid = ?", arrayOf(attachment.uuid))
    }

    override fun deleteForListing(listingServerId: String) {
        // Runs at once on the caller's thread. It removes every document generated for that
        // listing, selected or not.
        database.writableDatabase.delete("SCAttachment", "generated_listing_id = ?", arrayOf(listingServerId))
    }

    /**
     * Synchronous, unlike most methods here; getAll wraps it in a Single.
     */
    override fun listAllAttachments(): List<Attachment> = query("SELECT * FROM SCAttachment", emptyArray())

    override fun listByListingId(listingId: String): Single<List<Attachment>> =
        Single.fromCallable { query("SELECT * FROM SCAttachment WHERE generated_listing_id = ?", arrayOf(listingId)) }

    override fun getAll(): Single<List<Attachment>> = Single.fromCallable { listAllAttachments() }

    /**
     * Runs the same query as getAll.
     */
    override fun listAttachments(): Single<List<Attachment>> = getAll()

    /**
     * Matches the stored integer code, so AttachmentType.code and fromCode must map one to one.
     */
    override fun listByType(attachmentType: Attachment.AttachmentType): Single<List<Attachment>> =
        Single.fromCallable { query("SELECT * FROM SCAttachment WHERE attachment_type = ?", arrayOf(attachmentType.code)) }

    /**
     * A row with the same uid is replaced.
     */
    private fun insert(attachment: Attachment) {
        // Booleans are stored as 1 or 0. The selected = 1 filter and the != 0 reads in
        // toAttachment rely on this, for example isSelected true is stored as 1.
        val values = ContentValues().apply {
            put("uid", attachment.uuid)
            put("name", attachment.label)
            put("attachment_type", attachment.type.code)
            put("mime_type", attachment.mimeType)
            put("size", attachment.size)
            put("selected", attachment.isSelected)
            put("date_added", attachment.createdTime)
            put("uri", attachment.localUri)
            put("server_id", attachment.serverId)
            put("marked_as_deleted", attachment.markedAsDeleted)
            put("generated_listing_id", attachment.generatedListingId)
            put("content", attachment.content)
            put("selected_for_listing", attachment.selectedForListing)
        }
        // CONFLICT_REPLACE removes the clashing row and inserts the new one, so every column is
        // rewritten from this attachment.
        database.writableDatabase.insert("SCAttachment", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    /**
     * The sequence is lazy, so toList must run inside use to read every row before the cursor
     * closes. generateSequence stops at the first null, which comes when moveToNext returns false.
     */
    private fun query(sql: String, args: Array<Any?>): List<Attachment> =
        database.writableDatabase.query(sql, args).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toAttachment() else null }.toList()
        }

    /**
     * Column names must match those that insert writes, and getColumnIndexOrThrow throws on a
     * missing column. Only generated_listing_id is null-checked, so a NULL there becomes null.
     */
    private fun Cursor.toAttachment() = Attachment(
        uuid = getString(getColumnIndexOrThrow("uid")),
        serverId = getString(getColumnIndexOrThrow("server_id")),
        label = getString(getColumnIndexOrThrow("name")),
        type = Attachment.AttachmentType.fromCode(getInt(getColumnIndexOrThrow("attachment_type"))),
        mimeType = getString(getColumnIndexOrThrow("mime_type")),
        size = getLong(getColumnIndexOrThrow("size")),
        isSelected = getInt(getColumnIndexOrThrow("selected")) != 0,
        createdTime = getLong(getColumnIndexOrThrow("date_added")),
        localUri = getString(getColumnIndexOrThrow("uri")),
        markedAsDeleted = getInt(getColumnIndexOrThrow("marked_as_deleted")) != 0,
        generatedListingId = getColumnIndexOrThrow("generated_listing_id").let { if (isNull(it)) null else getString(it) },
        selectedForListing = getInt(getColumnIndexOrThrow("selected_for_listing")) != 0,
        content = getString(getColumnIndexOrThrow("content")),
    )
}
