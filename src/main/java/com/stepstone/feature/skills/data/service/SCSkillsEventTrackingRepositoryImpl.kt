/*
 * Turns each skills-screen action into a named analytics event built by the factory and handed to
 * the tracker manager. Each public method sends a fixed name with no parameters.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory
import java.util.LinkedHashMap
import javax.inject.Singleton
import repository.SkillsEventTrackingRepository
import toothpick.InjectConstructor

internal typealias ADOBE_EVENT_NAME = String

@Singleton
@InjectConstructor
class SCSkillsEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager,
                                          private val skillsEventFactory: SCSkillsEventFactory) : SkillsEventTrackingRepository {

    override fun trackSkillsPresent() {
        trackEvent("Skills Present")
    }

    override fun trackNoSkillsPresent() {
        trackEvent("No Skills Present")
    }

    override fun trackSkillAdded() {
        trackEvent("Skill Added")
    }

    override fun trackSkillDeleted() {
        trackEvent("Skill Deleted")
    }

    /**
     * The default builds a fresh empty LinkedHashMap per call, so no map is shared between events,
     * and any passed params keep their insertion order.
     */
    private fun trackEvent(eventName: ADOBE_EVENT_NAME, params: Map<String, String> = LinkedHashMap()) {
        val event = skillsEventFactory.createEvent(eventName, params)
        trackerManager.track(event)
    }

}
