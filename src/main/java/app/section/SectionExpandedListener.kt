/*
 * A single-method fun interface, so a Kotlin lambda taking a SectionType can implement it.
 */
package app.section

/**
 * Told when the user expands a listing section.
 */
fun interface SectionExpandedListener {
    fun onSectionExpanded(sectionType: SectionType)
}
