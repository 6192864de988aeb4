package app.domain

/** The same attachment as domain.DomainAttachment, under the name these files import. */
typealias DomainAttachment = domain.DomainAttachment
