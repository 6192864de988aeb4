/*
 * Declares one method per planner screen, each reporting that screen's page view; none takes
 * arguments or returns a result.
 */
package com.stepstone.feature.salaryplanner.domain.common.repository

/**
 * Reports the page view of each salary planner screen.
 */
interface PageViewTrackingRepository {
    fun trackWelcome()

    fun trackCurrentJob()

    fun trackSalary()

    fun trackExperience()

    fun trackTraining()

    fun trackAboutYou()

    fun trackSummary()
}
