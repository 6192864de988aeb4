package app.confirmation

/** The section of a listing that was opened, as the listing screen's presenter receives it. */
typealias ConfirmationDialogData = app.section.SectionType
