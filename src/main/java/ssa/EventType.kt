/*
 * A plain enum with no properties; its constants are the only parent kinds.
 */
package ssa

/**
 * The kinds of reported events that later events can name as their parent.
 */
enum class EventType {
    NONE,
    SEARCH,
    LISTING,
    LAST_REPORTED,
    APPLY_CLICKED,
    RECOMMENDATIONS_DISPLAYED
}
