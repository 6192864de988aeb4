package attachmentdomain

/** The same attachment as domain.DomainAttachment, under the name these files import. */
typealias DomainAttachment = domain.DomainAttachment

/** The same upload failures as domain.UploadException, under the name these files import. */
typealias AttachmentFailure = domain.UploadException
