/*
 * Reports onboarding user actions as analytics events. Each public method picks a fixed event name
 * and, for some, one parameter, then hands both to trackEvent. trackEvent builds the event through
 * FirstVisitEventFactory and passes it to SCTrackerManager. Section clicks get their name from
 * sectionEventName. The class keeps no state of its own, so one shared instance serves every
 * caller.
 */
package com.stepstone.feature.firstvisit.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory
import tracking.EventTrackingRepository
import javax.inject.Singleton
import shortcuts.ShortcutChip
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: FirstVisitEventFactory
) : EventTrackingRepository {

    override fun trackSkillsAdded() {
        trackEvent("Onboarding v2 Skills Added")
    }

    override fun trackProfileSkillsPresent() {
        trackEvent("Onboarding v2 Profile Skills Present")
    }

    override fun trackS2SSkillsAdded() {
        trackEvent("Onboarding v2 S2S Skills Added")
    }

    override fun trackUserSkillsAdded() {
        trackEvent("Onboarding v2 User Skills Added")
    }

    override fun trackCreateAlertEmptyFields() {
        trackEvent("Onboarding v2 Create Alert Empty Fields")
    }

    override fun trackSectionClick(value: ShortcutChip) {
        trackEvent(sectionEventName(value))
    }

    override fun trackSmoothRegEmailUnknown() {
        trackEvent("Onboarding v2 Smooth Reg Email Unknown")
    }

    override fun trackNoJobAlertAndPush() {
        trackEvent("No JA and Push created")
    }

    override fun trackGoogleLoginClick() {
        trackEvent("Onboarding Welcome Social Login click - Google")
    }

    /**
     * The category string is sent as given under onboarding.category.
     */
    override fun trackCategorySelected(selectableCategory: String) {
        trackEvent(
            eventName = "Onboarding V2 Category Selected",
            params = mapOf("onboarding.category" to selectableCategory)
        )
    }

    override fun trackFacebookLoginClick() {
        trackEvent("Onboarding Welcome Social Login click - Facebook")
    }

    override fun trackProfileSkillsNotPresent() {
        trackEvent("Onboarding v2 Profile Skills Not Present")
    }

    /**
     * The skip event always carries the fixed value 1 for onboarding.skipevent.
     */
    override fun trackSkip() {
        trackEvent(
            eventName = "Onboarding Skip",
            params = mapOf("onboarding.skipevent" to "1")
        )
    }

    override fun trackAlertConsent(consent: String) {
        trackEvent(
            eventName = "Create Alert Consent",
            params = mapOf("alert.notificationconsent" to consent)
        )
    }

    override fun trackJD2SSkillsAdded() {
        trackEvent("Onboarding v2 JD2S Skills Added")
    }

    override fun trackCriteriaCleared() {
        trackEvent("Onboarding v2 Criteria Cleared")
    }

    /**
     * Events given only a name get a fresh empty map, so the factory always receives a parameter
     * map.
     */
    private fun trackEvent(eventName: String, params: Map<String, String> = mutableMapOf()) =
        trackerManager.track(eventFactory.createEvent(eventName, params))

    /**
     * Because this when is used as a value over the enum, it must cover every ShortcutChip value.
     * Adding a chip fails to compile until it gets a name here. DOCUMENTS is reported as a CV
     * click.
     */
    private fun sectionEventName(value: ShortcutChip) = when (value) {
        ShortcutChip.PROFILE -> "Onboarding Profile Click"
        ShortcutChip.SALARY_INFORMATION -> "Onboarding Salary Click"
        ShortcutChip.SAVED_JOBS -> "Onboarding Saved Jobs Click"
        ShortcutChip.SEARCH_HISTORY -> "Onboarding Search History Click"
        ShortcutChip.RECOMMENDED_JOBS -> "Onboarding Recommended Jobs Click"
        ShortcutChip.DOCUMENTS -> "Onboarding CV Click"
    }
}
