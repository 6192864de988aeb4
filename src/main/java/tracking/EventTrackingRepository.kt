/*
 * Declares the onboarding flow's events; implementations decide how each one is reported. Most
 * calls carry no data. The others take the clicked ShortcutChip, the chosen category name or the
 * consent answer as a String.
 */
package tracking

import shortcuts.ShortcutChip

/**
 * Analytics events of the first-visit (onboarding) flow.
 */
interface EventTrackingRepository {
    fun trackSkillsAdded()
    fun trackProfileSkillsPresent()
    fun trackProfileSkillsNotPresent()
    fun trackS2SSkillsAdded()
    fun trackUserSkillsAdded()
    fun trackJD2SSkillsAdded()
    fun trackCreateAlertEmptyFields()
    fun trackSectionClick(value: ShortcutChip)
    fun trackSmoothRegEmailUnknown()
    fun trackNoJobAlertAndPush()
    fun trackGoogleLoginClick()
    fun trackFacebookLoginClick()
    fun trackCategorySelected(selectableCategory: String)
    fun trackSkip()
    fun trackAlertConsent(consent: String)
    fun trackCriteriaCleared()
}
