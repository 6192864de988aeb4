/*
 * Records a page view for each step of the salary planner. Every method follows the same path:
 * SCPageViewFactory turns a string resource id naming the tracking state into a tracked page view,
 * and that view goes to SCTrackerManager. The methods do nothing else, so when and how often a
 * page is tracked depends on the caller.
 */
package com.stepstone.feature.salaryplanner.data.common

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import resources.R.string as AppString
import toothpick.InjectConstructor
import com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository as SalaryPlannerPageViewTrackingRepository

@InjectConstructor
class SCSalaryPlannerPageViewTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val pageViewFactory: SCPageViewFactory
) : SalaryPlannerPageViewTrackingRepository {

    /**
     * The resource id is passed as it is rather than resolved to text, which leaves any resolution
     * to the factory.
     */
    override fun trackSummary() {
        AppString.sc_tracking_state_salary_planner_summary
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }

    override fun trackAboutYou() {
        AppString.sc_tracking_state_salary_planner_about_you
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }

    override fun trackExperience() {
        AppString.sc_tracking_state_salary_planner_experience
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }

    override fun trackCurrentJob() {
        AppString.sc_tracking_state_salary_planner_current_job
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }

    override fun trackTraining() {
        AppString.sc_tracking_state_salary_planner_training
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }

    /**
     * Each step has its own state string, so adding a step means adding a resource and a method of
     * this same shape.
     */
    override fun trackWelcome() {
        AppString.sc_tracking_state_salary_planner_welcome
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }

    override fun trackSalary() {
        AppString.sc_tracking_state_salary_planner_salary
                .run(pageViewFactory::createTrackedPageView)
                .run(trackerManager::track)
    }
}
