/*
 * Drives the current-job step of the salary planner questionnaire with a data-bound layout tied to
 * SCSalaryPlannerCurrentJobViewModel, while the fragment itself handles the hours-per-week field
 * and the dialogs. Typed hours go to the view model on every edit, and the field's validation
 * state comes back as an error on the input layout. The job-type field state decides whether the
 * hours group is shown, is hidden and cleared, or is rejected with a dialog that also resets the
 * type-of-work answers. When the view model's validity flag turns true, the fragment navigates to
 * the salary step and then submits.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.orThrow
import com.stepstone.base.core.ui.utils.extensions.hide
import com.stepstone.base.core.ui.utils.extensions.show
import app.text.watch.afterTextChangedWatcher
import com.stepstone.base.core.ui.utils.text.removeError as clearError
import com.stepstone.base.core.ui.utils.text.updateError
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup
import com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel.SCSalaryPlannerCurrentJobViewModel
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import databinding.FragmentSalaryPlannerCurrentJobBinding
import injection.ServiceLocator.getInstance
import binding.bindData
import lifecycle.initialize as bindViewModel
import jobtype.JobTypeFieldStates
import res.R
import toothpick.ktp.delegate.EagerDelegateProvider
import il.ValidationState

class SCSalaryPlannerCurrentJobFragment : SCFragment() {

    private var _binding: FragmentSalaryPlannerCurrentJobBinding? = null
    /**
     * Created lazily on first use, which first happens in onCreate; the provider scopes it to this
     * fragment, so the same instance survives view recreation.
     */
    private val viewModel: SCSalaryPlannerCurrentJobViewModel by lazy {
        ViewModelProvider(this, getInstance(ViewModelFactory::class.java))
            .get(SCSalaryPlannerCurrentJobViewModel::class.java)
    }
    private val salaryPlannerNavigator: SCSalaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    override fun getLayoutResId() = R.layout.fragment_salary_planner_current_job

    override fun trackScreenView() = viewModel.trackPageView()

    /**
     * Observers registered here use the fragment itself as lifecycle owner because no view exists
     * yet, and the continue check runs once per fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
        checkQuestionnaireContinued()
        bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's viewModel variable is set so that layout expressions read from the same
        // instance the fragment observes.
        return bindData<FragmentSalaryPlannerCurrentJobBinding>(
            inflater,
            container,
            R.layout.fragment_salary_planner_current_job
        ).apply {
            _binding = this
            viewModel = this@SCSalaryPlannerCurrentJobFragment.viewModel
        }.root
    }

    /**
     * Dropping the binding here means the view getters at the bottom of the class work only
     * between onCreateView and onDestroyView.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each text change runs validation again, so the error shown always matches the latest
        // input.
        hoursPerWeekInput.addTextChangedListener(afterTextChangedWatcher { validateHoursInput() })

        observeValidationState()
    }

    // The continue callback is only registered when the questionnaire is not being continued
    private fun checkQuestionnaireContinued() {
        // A missing arguments bundle or a missing key counts as not continued, because only an
        // explicit true skips the registration.
        if (arguments?.getBoolean("SalaryPlannerQuestionnaireContinued") != true) {
            registerContinueCallback()
        }
    }

    private fun validateHoursInput() {
        hoursPerWeekLayout.run {
            with(viewModel) {
                // The view model is updated first so that getHoursField() reports the state for
                // the text just entered; a message is resolved only for an Error state, and null
                // is passed otherwise.
                setHours(editText?.text.toString())
                val validationState = getHoursField().validationState
                val error = (validationState as? ValidationState.Error)
                updateError(this@run, error?.let { getString(it.messageResId()) }) { validationState == ValidationState.Valid }
            }
        }
    }

    private fun clearHoursInput() {
        hoursPerWeekLayout.run {
            clearError(this)
            editText?.text?.clear()
        }
    }

    private fun observeNavigation() {
        // Only an explicit true triggers navigation, and false or null are ignored; the navigator
        // moves to the salary step before submit is called.
        viewModel.getIsValid().observe(this) { shouldNavigate ->
            if (shouldNavigate == true) {
                salaryPlannerNavigator.navigateToSalary()
                viewModel.submit()
            }
        }
    }

    private fun observeValidationState() {
        // The view's lifecycle owner is used because these callbacks touch views that are gone
        // after onDestroyView.
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        viewModel.getJobTypeField().state.observe(lifecycleOwner) { state ->
            when (state) {
                JobTypeFieldStates.Visible -> hoursPerWeekGroup.show()
                JobTypeFieldStates.Unsupported -> showUnsupportedEmploymentError()
                // Hiding also clears the text and the error, so a hidden field keeps no stale
                // hours.
                JobTypeFieldStates.Hidden -> {
                    hoursPerWeekGroup.hide()
                    clearHoursInput()
                }
                else -> Unit
            }
        }
    }

    /**
     * Resets the whole step: the dialog explains the rejection, and the type-of-work selection and
     * the hours input are cleared so the user must answer again.
     */
    private fun showUnsupportedEmploymentError() {
        showUnsupportedDialog()
        hoursPerWeekGroup.hide()
        typeOfWorkAnswers.clearSelection()
        clearHoursInput()
    }

    private fun showUnsupportedDialog() {
        // Nothing is shown when the fragment has no context.
        context?.run {
            AlertDialog.Builder(this)
                .setTitle(R.string.salary_planner_survey_question_employment_type)
                .setNeutralButton(R.string.generic_ok, null)
                .setMessage(R.string.salary_planner_validation_error_unsupported_employment_status)
                .create()
                .show()
        }
    }

    private fun registerContinueCallback() {
        viewModel.showExplanationSheetOnce {
            salaryPlannerNavigator.navigateToExplanationSheet()
        }
    }

    /**
     * These getters read the current binding on every call, so their views must not be cached
     * across view recreation.
     */
    private val binding: FragmentSalaryPlannerCurrentJobBinding get() = _binding.orThrow()

    private val hoursPerWeekInput: TextInputEditText get() = binding.currentJobHoursPerWeekInput

    private val hoursPerWeekGroup: Group get() = binding.currentJobHoursPerWeekGroup

    private val typeOfWorkAnswers: SCSalaryPlannerRadioGroup get() = binding.currentJobTypeOfWorkAnswers

    private val hoursPerWeekLayout: TextInputLayout get() = binding.currentJobHoursPerWeekLayout
}
