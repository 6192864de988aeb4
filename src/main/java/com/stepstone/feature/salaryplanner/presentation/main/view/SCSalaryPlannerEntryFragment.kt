/*
 * Routes the survey flow once it knows whether a survey is available. It observes that flag from
 * its view model and then navigates to the summary when a survey exists, or to the welcome screen
 * when none does. Registering the observer before calling initialize ensures the first result is
 * not missed.
 */
package com.stepstone.feature.salaryplanner.presentation.main.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.salaryplanner.presentation.main.viewmodel.SCSalaryPlannerEntryFragmentViewModel
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import injection.ServiceLocator as JavaClassMapping
import lifecycle.initialize
import res.R
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSalaryPlannerEntryFragment : SCFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, JavaClassMapping.getInstance(ViewModelFactory::class.java))
            .get(SCSalaryPlannerEntryFragmentViewModel::class.java)
    }

    /**
     * Resolved eagerly when the fragment is created rather than on first use.
     */
    private val navigator: SCSalaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    override fun getLayoutResId(): Int = R.layout.sc_fragment_salary_planner_entry

    private fun onSurveyAvailabilityChanged(surveyAvailable: Boolean?) {
        // A true value skips the welcome step and goes straight to the summary.
        when (surveyAvailable) {
            true -> {
                navigator.navigateFromEntryToSummary()
            }
            false -> navigator.navigateToWelcome()
            // No navigation happens until the view model has a definite answer.
            null -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getSurveyAvailable().observe(this, this::onSurveyAvailabilityChanged)
        initialize(viewModel)
    }
}
