/*
 * Sends one named analytics event per profile action. Each method passes a fixed event name, and
 * sometimes a parameter map, to the private trackEvent. trackEvent asks the profile event factory
 * to build the event and hands the result straight to the tracker manager. Nothing is stored
 * between calls, so the methods can be called in any order.
 */
package com.stepstone.feature.profile.data.service

import app.api.ProfileEventTrackingRepository
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ProfileEventTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCProfileEventFactory
) : ProfileEventTrackingRepository {

    /**
     * The event names are the exact strings passed to the factory, so renaming one changes what
     * analytics receives under that action.
     */
    override fun trackSwitchChanged() = trackEvent("Profile Docs click")

    override fun trackLanguageAdded() = trackEvent("Language Add Successfully")

    override fun trackEducationAdded() = trackEvent("Education Add Successfully")

    /**
     * Not an override, so callers reach it only through this concrete class. It is the one event
     * here that carries a parameter, "profiledetails.saveevent" set to "1".
     */
    fun trackProfileDetailsSave() = trackEvent("Profile Details Save Action", mapOf("profiledetails.saveevent" to "1"))

    override fun trackEditClick() = trackEvent("Education Edit Click")

    override fun trackWorkExperienceAdded() = trackEvent("Work Experience Add Successfully")

    override fun trackEditClicked() = trackEvent("Work Experience Edit Click")

    override fun trackLanguageSelected() = trackEvent("Language Edit Click")

    override fun trackExit() = trackEvent("Work Experience Add Back Message OK")

    override fun trackJobTitleChanged() = trackEvent("Work Experience Job Title Search")

    override fun trackDeleteConfirmed() = trackEvent("Education Delete Click")

    override fun trackJobTitleChipAdded() = trackEvent("Profile What Added")

    /**
     * Also not part of the repository interface, like trackProfileDetailsSave and
     * trackWorkExperienceCurrentlyWorkHere.
     */
    fun trackWorkExperienceStartAddingEntry() = trackEvent("Work Experience Start Adding Entry")

    override fun trackJobLocationChipAdded() = trackEvent("Profile Where Added")

    override fun trackScreenResume() = trackEvent("Profile CVs click")

    fun trackWorkExperienceCurrentlyWorkHere() = trackEvent("Work Experience Add Currently Work Here")

    override fun trackLanguageRemoved() = trackEvent("Language Delete Click")

    override fun trackDeleteClicked() = trackEvent("Work Experience Delete Click")

    override fun trackScreenOpened() = trackEvent("Add CV Screen Open")
    override fun trackParsingStarted() = trackEvent("CV Parsing Started")
    override fun trackCvParsed(cvParsingModel: CvParsingModel) = trackEvent("CV Parsing Successful")
    override fun trackCvParsingFailed() = trackEvent("CV Parsing Failed")
    override fun trackSalaryPlannerClicked() = trackEvent("Salary Planner Click")
    override fun trackQuestionnaireCompleted() = trackEvent("Questionnaire Completed")
    override fun trackCloseClicked() = trackEvent("Work Experience Close Click")
    override fun trackBackPressed() = trackEvent("Work Experience Add Back Click")
    /**
     * When no map is given, each call gets a new empty map. The factory combines the name and map
     * into one event, which is tracked synchronously on the caller's thread.
     */
    private fun trackEvent(name: String, map: Map<String, String> = mutableMapOf()) {
        trackerManager.track(eventFactory.createTrackEvent(name, map))
    }
}
