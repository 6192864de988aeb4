package com.stepstone.feature.profile.data.service

import app.api.ProfileEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each public method sends one named event through the tracker; the event name string is the only
 * thing that tells events apart, so renaming one changes what analytics receives.
 */
@Singleton
internal class ProfileEventTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCProfileEventFactory
) : ProfileEventTrackingRepository {

    override fun trackProfileDocsClick() = trackEvent("Profile Docs click")

    override fun trackLanguageAdded() = trackEvent("Language Add Successfully")

    override fun trackEducationAdded() = trackEvent("Education Add Successfully")

    /**
     * The only event here that carries a parameter; every other call sends an empty map.
     */
    override fun trackProfileDetailsSave() = trackEvent("Profile Details Save Action", mapOf("profiledetails.saveevent" to "1"))

    override fun trackEducationEditClick() = trackEvent("Education Edit Click")

    override fun trackWorkExperienceAdded() = trackEvent("Work Experience Add Successfully")

    override fun trackWorkExperienceEditClick() = trackEvent("Work Experience Edit Click")

    override fun trackLanguageEditClick() = trackEvent("Language Edit Click")

    override fun trackWorkExperienceAddBackMessageOk() = trackEvent("Work Experience Add Back Message OK")

    override fun trackWorkExperienceJobTitleSearch() = trackEvent("Work Experience Job Title Search")

    override fun trackEducationDeleteClick() = trackEvent("Education Delete Click")

    override fun trackProfileWhatAdded() = trackEvent("Profile What Added")

    override fun trackWorkExperienceStartAddingEntry() = trackEvent("Work Experience Start Adding Entry")

    override fun trackProfileWhereAdded() = trackEvent("Profile Where Added")

    override fun trackProfileCvsClick() = trackEvent("Profile CVs click")

    override fun trackWorkExperienceCurrentlyWorkHere() = trackEvent("Work Experience Add Currently Work Here")

    override fun trackLanguageDeleteClick() = trackEvent("Language Delete Click")

    override fun trackWorkExperienceDeleteClick() = trackEvent("Work Experience Delete Click")

    /**
     * The default map is a fresh empty map per call, so events without parameters never share
     * state.
     */
    private fun trackEvent(name: String, map: Map<String, String> = mutableMapOf()) {
        // The factory builds the event and the tracker sends it; nothing is cached, so each call
        // yields exactly one tracked event.
        trackerManager.track(eventFactory.createTrackEvent(name, map))
    }
}
