/*
 * Builds a version 5 attachment database by hand with raw SQL, then opens it through
 * SCRoomDatabase so that Room runs its migrations up to the current schema. Reading through the
 * attachment DAO afterwards shows that the existing row survives and that columns added on the way
 * read as null or as empty text.
 */
package com.stepstone.base.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AttachmentDao_Impl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCRoomDatabaseTest {

    @Test
    fun `a version 5 database is upgraded by the attachment migrations and keeps its rows`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The databases directory may not exist yet in the test sandbox, and openOrCreateDatabase
        // does not create parent folders.
        val file = context.getDatabasePath("upgrade-test.db").apply { parentFile?.mkdirs() }
        // use closes this handle before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `SCAttachment` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `uri` TEXT NOT NULL, `server_id` TEXT NOT NULL DEFAULT '', `marked_as_deleted` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uid`))")
            old.execSQL("INSERT INTO SCAttachment VALUES ('u-1', 'CV.pdf', 0, 'application/pdf', 10, 0, 5, 'file:///cv', 's-1', 0)")
            // Setting version writes SQLite's user_version, which Room compares with its own
            // version to choose the migrations to run.
            old.version = 5
        }

        val database = SCRoomDatabase(context, "upgrade-test.db")
        val attachments = AttachmentDao_Impl(database).listAllAttachments()
        database.close()

        assertEquals(listOf("u-1"), attachments.map { it.uuid })
        assertEquals(listOf(null), attachments.map { it.generatedListingId })
        assertEquals(listOf(""), attachments.map { it.content })
    }
}
