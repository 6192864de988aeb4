/*
 * SectionListener is told which Section was tapped; the contact view reports Section.SolsaLor.
 */
package displaystrategy

/** A part of the listing that the user can open (the presenter receives it as its ConfirmationDialogData). */
typealias Section = app.section.SectionType

fun interface SectionListener {
    fun onSectionClicked(section: Section)
}
