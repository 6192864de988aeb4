/*
 * Records a page view for the skills screen by asking the factory for a page-view object and
 * passing it to the tracker manager.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory
import javax.inject.Singleton
import repository.SkillsPageViewTrackingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewTrackingRepositoryImpl(private val trackerManager: SCTrackerManager,
                                             private val skillsPageViewFactory: SCSkillsPageViewFactory) : SkillsPageViewTrackingRepository {

    override fun trackPageView() {
        // A new page-view object is built on every call rather than reused.
        val pageView = skillsPageViewFactory.createPageView()
        trackerManager.track(pageView)
    }

}
