/*
 * Declares a single change callback with no arguments, which search components use to report
 * edits.
 */
package app.search.binding

interface OnChangeListener {
    fun onChange()
}
