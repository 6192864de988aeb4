package com.stepstone.profile.attachments.repository.networking.dto

import domain.DomainAttachment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The profile's documents as the API lists them become the attachments the screen shows, and a
 * new upload is sent with the API's document type.
 */
class AttachmentMapperTest {

    /**
     * Builds a DTO in which only the type string and the optional update time vary, so each test
     * sets exactly the input the mapper has to decide on.
     */
    private fun dto(type: String, updatedAt: String?) = AttachmentDto(
        attachmentId = "a1",
        type = type,
        name = "cv.pdf",
        mimeType = "application/pdf",
        size = 1024,
        primary = true,
        checksum = "c",
        createdAt = "2024-03-01T10:15:30Z",
        updatedAt = updatedAt,
        filePath = "/files/a1",
        sourceSystem = "profile",
    )

    @Test
    fun `an api attachment maps to a domain attachment with parsed dates`() {
        val attachment = dto(type = "cv", updatedAt = null).toDomainAttachment()

        assertEquals("a1", attachment.id)
        assertEquals(DomainAttachment.DocumentType.CV, attachment.type)
        // The expected value is the same instant taken as UTC, so a parse that used the JVM
        // default zone would fail here unless that zone happens to be UTC.
        assertEquals(DateTime(2024, 3, 1, 10, 15, 30, DateTimeZone.UTC).toDate(), attachment.createdAt)
        assertNull(attachment.updatedAt)
        assertEquals(true, attachment.isPrimary)
    }

    @Test
    fun `only a cv is uploaded as a cv, every other document as other`() {
        assertEquals(AttachmentDto.AttachmentType.Cv, DomainAttachment.DocumentType.CV.toAttachmentType())
        assertEquals(AttachmentDto.AttachmentType.Other, DomainAttachment.DocumentType.OTHER.toAttachmentType())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unknown document type fails the mapping`() {
        dto(type = "portfolio", updatedAt = null).toDomainAttachment()
    }
}
