/*
 * Shows the salary planner welcome screen: a brand headline, a privacy-policy line with a tappable
 * link, and reactions to the view model's state. During onCreate the view model is prepared and
 * three LiveData observers are attached, all owned by the fragment; they drive navigation, the
 * host activity's progress bars and a dialog for an existing survey. The view binding lives only
 * between onCreateView and onDestroyView, and onViewCreated fills it with text. Tapping the
 * privacy link or choosing to continue a survey hands control to the navigator.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.view

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import databinding.ScFragmentSalaryPlannerWelcomeBinding
import res.R.layout as AppLayout
import res.R.string as AppString
import featuretoggles.StringSource as ApplicationApkRelatedNamingProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.orThrow
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.salaryplanner.presentation.main.view.SCSalaryPlannerActivity
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel.ProgressState
import binding.bindData
import lifecycle.initialize as setupMvvm
import toothpick.ktp.delegate.EagerDelegateProvider
import injection.ServiceLocator.getInstance as getDependency

class SCSalaryPlannerWelcomeFragment : SCFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through orThrow.
     */
    private var _binding: ScFragmentSalaryPlannerWelcomeBinding? = null
    private val binding: ScFragmentSalaryPlannerWelcomeBinding
        get() = _binding.orThrow()
    /**
     * Created on first access, scoped to this fragment and built by the factory from the service
     * locator.
     */
    private val viewModel: SCSalaryPlannerWelcomeViewModel by lazy {
        ViewModelProvider(
            this,
            getDependency(ViewModelFactory::class.java)
        )[SCSalaryPlannerWelcomeViewModel::class.java]
    }
    private val navigator: SCSalaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)
    private val privacyPolicyTextProvider: SCClickablePrivacyPolicyTextProvider by EagerDelegateProvider(
        SCClickablePrivacyPolicyTextProvider::class.java
    )
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider by EagerDelegateProvider(
        ApplicationApkRelatedNamingProvider::class.java
    )

    private fun observeSkipToCurrentJob() {
        viewModel.skipToCurrentJob.observe(this) {
            // Null or false emissions are ignored; on true it navigates first and only then calls
            // onSkipHandled.
            if (it == true) {
                navigator.navigateToCurrentJob()
                viewModel.onSkipHandled()
            }
        }
    }

    private fun observeProgress() {
        // The cast is made once, when observeProgress runs from onCreate, and throws if the host
        // is not SCSalaryPlannerActivity.
        val activity = activity as SCSalaryPlannerActivity
        viewModel.progressState.observe(this) {
            // Each of the two progress states shows its own indicator; any other state, null
            // included, hides both.
            when (it) {
                ProgressState.DelayedProgress -> activity.showDelayedProgress()
                ProgressState.StepProgress -> activity.showStepProgress()
                else -> activity.hideProgressBars()
            }
        }
    }

    override fun getLayoutResId() = AppLayout.sc_fragment_salary_planner_welcome

    override fun loadData() {
        viewModel.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the observers below are attached, so the view model is prepared before any
        // emission is handled.
        setupMvvm(viewModel)
        observeSkipToCurrentJob()
        observeExistingSurvey()
        observeProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            bindData<ScFragmentSalaryPlannerWelcomeBinding>(inflater, container, AppLayout.sc_fragment_salary_planner_welcome)
                .also {
                    // Gives the layout's data bindings access to the same view model the observers
                    // use.
                    it.setViewModel(viewModel)
                }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding is not held after its views are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBrandHeadline()
        // The provider's callback receives the URL of the tapped span and forwards it to the
        // navigator.
        setPrivacyText(privacyPolicyTextProvider.getPrivacyPolicyText(resources) { url ->
            navigator.openUrl(url)
        })
    }

    private fun setPrivacyText(spannableString: SpannableString) {
        binding.privacyPolicyTextView.apply {
            // Without a link movement method the clickable span in the text would not receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    private fun setBrandHeadline() {
        // The localized headline is formatted with the value of getLabelOne as its argument.
        binding.brandHeadlineTextView.text = getString(AppString.salary_planner_home_brand_headline,
            applicationApkRelatedNamingProvider.getLabelOne())
    }

    private fun observeExistingSurvey() {
        viewModel.existingSurvey.observe(this) {
            // Only a true value opens the dialog.
            if (it == true) {
                showExistingSurveyDialog()
            }
        }
    }

    private fun showExistingSurveyDialog() {
        // With no attached context no dialog is shown.
        context?.let {
            // Not cancelable, so it closes only through a button; continuing starts observing
            // surveyStep and navigates on each emitted step, while cancelling reports to the view
            // model.
            val alertDialog: AlertDialog = AlertDialog.Builder(it)
                .setCancelable(false)
                .setTitle(AppString.salary_planner_existing_survey_title)
                .setMessage(AppString.salary_planner_existing_survey_subtitle)
                .setPositiveButton(AppString.salary_planner_existing_survey_continue_label) { _, _ ->
                    viewModel.surveyStep.observe(this) { step ->
                        navigator.navigateToStep(step)
                    }
                }
                .setNegativeButton(AppString.salary_planner_existing_survey_cancel_button) { _, _ ->
                    viewModel.onExistingSurveyCancelled()
                }
                .create()

            alertDialog.show()
        }
    }
}
