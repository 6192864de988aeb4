/*
 * Enum of the two work preference sections; it has no fields and no behaviour.
 */
package wu

/** The two sections of the work preferences: desired job titles and desired locations. */
enum class WorkPreferencesType {
    JOB_TITLE,
    JOB_LOCATION
}
