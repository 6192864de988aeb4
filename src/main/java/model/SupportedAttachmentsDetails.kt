package model

/** The same details as cx.SupportedAttachmentsDetails, under the name these files import. */
typealias SupportedAttachmentsDetails = cx.SupportedAttachmentsDetails
