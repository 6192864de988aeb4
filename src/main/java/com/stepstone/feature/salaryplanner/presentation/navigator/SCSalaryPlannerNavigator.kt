/*
 * Moves the salary planner between its screens in one activity by firing navigation-graph actions
 * on a NavController taken from the activity's nav host. Each forward method uses an action tied
 * to one source screen, so the calls must follow the questionnaire order, from entry through
 * welcome, current job, salary, experience, training and about you to summary. navigateToStep
 * reopens the questionnaire at a given step by destination ids, and openUrl leaves the graph to
 * start a view intent.
 */
package com.stepstone.feature.salaryplanner.presentation.navigator

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import di.ActivityScope
import res.Ids
import survey.SurveyStep
import javax.inject.Inject

@ActivityScope
internal class SCSalaryPlannerNavigator @Inject constructor(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil
) {

    /**
     * Looked up on first use, not at construction, because findNavController needs the nav host
     * fragment to already be in the activity's views; the result is then reused for the activity's
     * lifetime.
     */
    private val navControllerLazy: Lazy<NavController> = lazy {
        Navigation.findNavController(activity, Ids.salaryPlannerNavHostFragment)
    }

    private val navController: NavController
        get() = navControllerLazy.value

    /**
     * An action id only works from the screen that declares it, so calling this while another
     * screen is current makes NavController throw.
     */
    fun navigateToWelcome() {
        navController.navigate(Ids.action_salaryPlannerEntryFragment_to_welcomeFragment)
    }

    fun navigateToCurrentJob() {
        navController.navigate(Ids.action_welcomeFragment_to_currentJobFragment)
    }

    fun navigateToSalary() {
        navController.navigate(Ids.action_currentJobFragment_to_salaryFragment)
    }

    fun navigateToExperience() {
        navController.navigate(Ids.action_salaryFragment_to_experienceFragment)
    }

    fun navigateToTraining() {
        navController.navigate(Ids.action_experienceFragment_to_trainingFragment)
    }

    fun navigateToAboutYou() {
        navController.navigate(Ids.action_trainingFragment_to_aboutYouFragment)
    }

    fun navigateToSummary() {
        navController.navigate(Ids.action_aboutYouFragment_to_summaryFragment)
    }

    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(url))
    }

    fun navigateFromEntryToSummary() {
        navController.navigate(Ids.action_salaryPlannerEntryFragment_to_summaryFragment)
    }

    fun navigateToStep(step: SurveyStep) {
        val stepDestinations = when (step) {
            // NONE gives an empty array, so nothing is navigated. For SALARY the loop opens
            // current job and then salary, which leaves salary on top with current job beneath it.
            SurveyStep.NONE -> emptyArray<Int>()
            SurveyStep.CURRENT_JOB -> arrayOf(Ids.currentJobFragment)
            SurveyStep.SALARY -> arrayOf(Ids.currentJobFragment, Ids.salaryFragment)
            SurveyStep.EXPERIENCE -> arrayOf(Ids.currentJobFragment, Ids.salaryFragment, Ids.experienceFragment)
            SurveyStep.TRAINING -> arrayOf(Ids.currentJobFragment, Ids.salaryFragment, Ids.experienceFragment, Ids.trainingFragment)
            SurveyStep.ABOUT_YOU ->
                arrayOf(
                    Ids.currentJobFragment,
                    Ids.salaryFragment,
                    Ids.experienceFragment,
                    Ids.trainingFragment,
                    Ids.aboutYouFragment
                )
        }
        navigateToDestinations(navController, stepDestinations)
    }

    // Rebuilds the questionnaire back stack by opening every step up to the given one
    private fun navigateToDestinations(navController: NavController, destinations: Array<Int>) {
        // The same Bundle, flagging the questionnaire as continued, goes to every destination that
        // is opened.
        val args = Bundle().apply { putBoolean("SalaryPlannerQuestionnaireContinued", true) }
        destinations.forEach { destination -> navController.navigate(destination, args) }
    }

    fun navigateToExplanationSheet() {
        navController.navigate(Ids.action_currentJobFragment_to_explanationSheetFragment)
    }
}
