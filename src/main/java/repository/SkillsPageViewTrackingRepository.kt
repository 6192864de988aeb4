/*
 * Declares a single no-argument call that returns nothing.
 */
package repository

/** The page view of the skills screen. */
interface SkillsPageViewTrackingRepository {
    fun trackPageView()
}
