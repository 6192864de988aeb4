/*
 * Hosts the salary planner survey's navigation graph and keeps the toolbar in step with the
 * current destination. onCreate inflates the binding, sets it as content and ties the toolbar to
 * the NavController. Between onStart and onStop a destination listener either shows a "step X of
 * N" title, the cancel menu item and a step progress bar, or hides those indicators. The cancel
 * item opens a dialog whose negative button deletes the stored survey through the view model and
 * relaunches this activity, while the positive button only dismisses it. The binding is set in
 * onCreate and cleared in onDestroy, so every getter built on requiredBinding is meant for use
 * only between those two calls.
 */
package com.stepstone.feature.salaryplanner.presentation.main.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.core.common.extension.orThrow
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.salaryplanner.presentation.main.viewmodel.SCSalaryPlannerViewModel
import databinding.SalaryPlannerBinding
import injection.ServiceLocator as JavaClassMapping
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import navigation.setupToolbarWithNavController
import res.R.string as AppString
import res.R

class SCSalaryPlannerActivity : SCActivity() {

    /**
     * Created on first use through the shared factory and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, JavaClassMapping.getInstance(ViewModelFactory::class.java))
            .get(SCSalaryPlannerViewModel::class.java)
    }

    /**
     * Nulled in onDestroy so the activity stops holding view references after its views are gone.
     */
    private var binding: SalaryPlannerBinding? = null

    private val requiredBinding: SalaryPlannerBinding
        get() = binding.orThrow()

    /**
     * Stays null until onCreateOptionsMenu runs; the step methods use safe calls, so a destination
     * change before the menu exists leaves the item's visibility untouched.
     */
    private var menuCancelItem: MenuItem? = null

    /**
     * Lazy because the nav host fragment must already be in the content view; the first access is
     * in onCreate, after setContentView.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.salaryPlannerNavHostFragment)
    }

    // Adapts the toolbar to the survey step of the current destination
    private val destinationListener = NavController.OnDestinationChangedListener { navController, destination, bundle ->
        when (destination.id) {
            // The when has no else branch, so a destination not listed here leaves the toolbar as
            // it was.
            R.id.welcomeFragment -> showWelcomeStep()
            // Example: reaching salaryFragment passes the step 2 integers, which give the title's
            // step number and the progress bar's value.
            R.id.currentJobFragment -> showStep(
                titleIndicator = R.integer.sc_salary_planner_form_step_1_value,
                stepProgress = R.integer.sc_salary_planner_first_step_progress
            )
            R.id.salaryFragment -> showStep(
                titleIndicator = R.integer.sc_salary_planner_form_step_2_value,
                stepProgress = R.integer.sc_salary_planner_second_step_progress
            )
            R.id.experienceFragment -> showStep(
                titleIndicator = R.integer.sc_salary_planner_form_step_3_value,
                stepProgress = R.integer.sc_salary_planner_third_step_progress
            )
            R.id.trainingFragment -> showStep(
                titleIndicator = R.integer.sc_salary_planner_form_step_4_value,
                stepProgress = R.integer.sc_salary_planner_fourth_step_progress
            )
            R.id.aboutYouFragment -> showStep(
                titleIndicator = R.integer.sc_salary_planner_form_step_5_value,
                stepProgress = R.integer.sc_salary_planner_fifth_step_progress
            )
            // The entry and summary screens hide the indicators without marking the explanation
            // sheet, unlike the welcome screen.
            R.id.salaryPlannerEntryFragment -> hideStepIndicators()
            R.id.summaryFragment -> hideStepIndicators()
        }
    }

    private fun onCancelDialogContinue(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onCancelDialogCancel(dialog: DialogInterface, which: Int) {
        restartActivity()
    }

    // Drops the stored survey and starts the planner again on top of a cleared stack
    private fun restartActivity() {
        // The stored survey is deleted first, and then a fresh instance is launched; with
        // CLEAR_TOP, any activities above an existing instance on the stack are removed.
        viewModel.deleteStoredSurvey()
        val intent = Intent(this@SCSalaryPlannerActivity, SCSalaryPlannerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun showWelcomeStep() {
        hideStepIndicators()
        // This runs on every arrival at the welcome destination, not just the first.
        viewModel.markExplanationSheetDisplayed()
    }

    private fun hideStepIndicators() {
        menuCancelItem?.isVisible = false
        setNavigationIconRes(R.drawable.ic_clear)
        toolbarStepProgress.isGone = true
    }

    private fun showStep(@IntegerRes titleIndicator: Int, @IntegerRes stepProgress: Int) {
        menuCancelItem?.isVisible = true
        supportActionBar?.apply {
            // The header string takes the current step number first and the total step count
            // second as its format arguments.
            title = getString(
                AppString.salary_planner_survey_step_header,
                resources.getInteger(titleIndicator),
                resources.getInteger(R.integer.sc_salary_planner_form_steps_number)
            )
        }
        toolbarStepProgress.isVisible = true
        // The progress value comes from an integer resource, so each step's fill level is set in
        // resources rather than computed here.
        toolbarStepProgress.progress = toolbarStepProgress.resources.getInteger(stepProgress)
    }

    private fun showCancelDialog() {
        AlertDialog.Builder(this)
            .setTitle(AppString.salary_planner_survey_cancel_alert_title)
            .setMessage(AppString.salary_planner_survey_cancel_alert_text)
            .setPositiveButton(AppString.salary_planner_survey_cancel_alert_continue, this::onCancelDialogContinue)
            .setNegativeButton(AppString.salary_planner_survey_cancel_alert_cancel, this::onCancelDialogCancel)
            .create().show()
    }

    private val toolbarProgressBar: SCDelayedProgressBar
        get() = requiredBinding.toolbarContainer.toolbarProgressBar

    private val toolbarStepProgress: MaterialProgressBar
        get() = requiredBinding.toolbarContainer.toolbarStepProgress

    /**
     * Of these three public toggles, the two show methods each hide the other bar, so at most one
     * of the two bars is visible after either call.
     */
    fun hideProgressBars() {
        toolbarProgressBar.isGone = true
        toolbarStepProgress.isGone = true
    }

    fun showDelayedProgress() {
        toolbarStepProgress.isGone = true
        toolbarProgressBar.isVisible = true
    }

    fun showStepProgress() {
        toolbarProgressBar.isGone = true
        toolbarStepProgress.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SalaryPlannerBinding.inflate(LayoutInflater.from(this))
        // The binding must be assigned before this call, because requiredBinding reads it.
        setContentView(requiredBinding.root)
        // This has to follow setContentView so that the lazy navController can find the nav host.
        setupToolbarWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sc_salary_planner_menu, menu)
        // If menu is null, the item stays null and the step methods skip it.
        menuCancelItem = menu?.findItem(R.id.menu_cancel_action)
        return true
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the cancel item is consumed here; every other item, including the toolbar's up
        // action, is passed to the superclass.
        return when (item.itemId) {
            R.id.menu_cancel_action -> {
                showCancelDialog()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // NavController calls a newly added listener at once with the current destination, so the
        // toolbar is refreshed on every start.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener here pairs with the add in onStart and stops toolbar updates while
        // the activity is not visible.
        navController.removeOnDestinationChangedListener(destinationListener)
    }
}
