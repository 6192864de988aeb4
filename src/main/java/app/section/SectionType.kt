/*
 * SolsaLor is the only constant, so every reported expansion carries it.
 */
package app.section

/**
 * The expandable sections of a listing that report their expansion.
 */
enum class SectionType {
    SolsaLor
}
