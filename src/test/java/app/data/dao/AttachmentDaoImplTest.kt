/*
 * Tests AttachmentDao_Impl, the Room implementation, against an SCRoomDatabase under Robolectric.
 * Attachments are saved as whole rows keyed by uuid. Reading them back by listing id, by type or
 * for a listing application returns objects equal to those saved. Saving the same uuid again
 * replaces the row, and deleteForListing removes only the rows generated for that listing.
 * Completable and Single results are waited on with blockingAwait and blockingGet, so each step
 * finishes before the next begins.
 */
package app.data.dao

import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.db.SCRoomDatabase
import entity.Attachment
import entity.Attachment.AttachmentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentDaoImplTest {

    private val database = SCRoomDatabase(ApplicationProvider.getApplicationContext(), "attachments-test.db")
    private val dao = AttachmentDao_Impl(database)

    @After
    fun tearDown() = database.close()

    /**
     * Every field is set, so equality after a round trip shows that each column is stored and read
     * back.
     */
    private val coverLetter = Attachment(
        uuid = "u-1", serverId = "s-1", label = "Letter.txt", type = AttachmentType.OTHER, mimeType = "text/plain",
        size = 42, isSelected = true, createdTime = 1000, localUri = "file:///letter", markedAsDeleted = false,
        generatedListingId = "listing-7", selectedForListing = true, content = "Dear ..."
    )

    @Test
    fun `an attachment is stored whole and found by its listing and its type, and saving it again replaces it`() {
        // The CV has no generated listing id, so listByListingId leaves it out. The copy keeps
        // isSelected and selectedForListing true, which is why listForListing still returns it.
        val cv = coverLetter.copy(uuid = "u-2", type = AttachmentType.CV, generatedListingId = null, content = "")
        dao.saveAll(listOf(coverLetter, cv)).blockingAwait()
        // This save reuses uuid u-1 with a new label. The count stays at 2 and the renamed row
        // comes back, which shows the row was replaced.
        dao.saveAttachment(coverLetter.copy(label = "Renamed.txt")).blockingAwait()

        assertEquals(2, dao.countAll().blockingGet())
        assertEquals(listOf(coverLetter.copy(label = "Renamed.txt")), dao.listByListingId("listing-7").blockingGet())
        // an application to the listing carries its own documents and the selected CV
        assertEquals(setOf("u-1", "u-2"), dao.listForListing("listing-7").blockingGet().map { it.uuid }.toSet())
        assertEquals(listOf(cv), dao.listByType(AttachmentType.CV).blockingGet())
    }

    @Test
    fun `clearing a listing deletes only the attachments generated for it`() {
        dao.saveAll(listOf(coverLetter, coverLetter.copy(uuid = "u-3", generatedListingId = "other"))).blockingAwait()

        dao.deleteForListing("listing-7")

        // Only the row generated for another listing is left.
        assertEquals(listOf("u-3"), dao.listAllAttachments().map { it.uuid })
    }
}
