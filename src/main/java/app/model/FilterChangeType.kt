/*
 * Tells whether an applied filter set changed or stayed the same.
 */
package app.model

enum class FilterChangeType {
    FILTERS_CHANGED, SAME_FILTERS
}
