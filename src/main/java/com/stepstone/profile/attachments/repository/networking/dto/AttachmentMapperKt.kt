/*
 * Converts between the network attachment and the domain attachment. Domain document types
 * collapse into the DTO's two-value enum. A DTO becomes a domain object, with its type looked up
 * by name and its ISO-8601 date strings parsed into Date values by one shared parser.
 */
package com.stepstone.profile.attachments.repository.networking.dto

import domain.DomainAttachment
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.Date
import java.util.Locale

/**
 * CV maps to Cv and every other document type maps to Other, so the exact domain type cannot be
 * recovered from the result.
 */
fun DomainAttachment.DocumentType.toAttachmentType() = when (this) {
    DomainAttachment.DocumentType.CV -> AttachmentDto.AttachmentType.Cv
    else -> AttachmentDto.AttachmentType.Other
}

fun AttachmentDto.toDomainAttachment() : DomainAttachment {
    // Upper-casing with Locale.ROOT lets "cv" find CV under any device locale. A name with no
    // matching constant makes valueOf throw.
    val documentType = DomainAttachment.DocumentType.valueOf(type.uppercase(Locale.ROOT))
    val createdAt = createdAt.parseDate()
    // A missing updatedAt stays null, but a createdAt that fails to parse makes the whole mapping
    // throw.
    val updatedAt = updatedAt?.parseDate()
    return DomainAttachment(
        attachmentId = attachmentId,
        documentType = documentType,
        name = name,
        mimeType = mimeType,
        size = size,
        isPrimary = primary,
        checksum = checksum,
        createdAt = createdAt,
        updatedAt = updatedAt,
        filePath = filePath,
        sourceSystem = sourceSystem
    )
}

/**
 * Joda formatters are immutable, so this one instance can serve every call.
 */
private val DATE_FORMATTER = ISODateTimeFormat.dateTimeParser()

// Parses the API date string with the shared formatter and converts it to a java.util.Date
private fun String.parseDate(): Date = DateTime.parse(this, DATE_FORMATTER).toDate()
