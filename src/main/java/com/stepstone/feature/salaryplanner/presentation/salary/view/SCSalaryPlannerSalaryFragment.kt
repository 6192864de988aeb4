/*
 * Shows the salary step of the salary planner, binds its layout to a view model and checks both
 * input fields as the user types. On each text change the field's text is copied into the matching
 * view model field, and the validation state that comes back is shown on the TextInputLayout. The
 * view model also drives navigation: its experience event, observed from onCreate, makes the
 * shared navigator move to the experience step. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.stepstone.feature.salaryplanner.presentation.salary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.orThrow
import com.stepstone.base.core.ui.utils.text.removeError as clearError
import com.stepstone.base.core.ui.utils.text.clearWarning
import com.stepstone.base.core.ui.utils.text.onTextChanged
import com.stepstone.base.core.ui.utils.text.showError
import com.stepstone.base.core.ui.utils.text.updateError as showValidationResult
import com.stepstone.base.core.ui.utils.text.showWarning
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.presentation.salary.viewmodel.SCSalaryPlannerSalaryViewModel
import databinding.FragmentSalaryPlannerSalaryBinding
import injection.ServiceLocator.getInstance as provideFragmentScopeDependency
import lifecycle.initialize as attachViewModel
import binding.bindData
import res.R.layout as Layouts
import toothpick.ktp.delegate.EagerDelegateProvider
import il.ValidationState

class SCSalaryPlannerSalaryFragment : SCFragment() {

    /**
     * Built on first access with a factory from the service locator. ViewModelProvider, with this
     * fragment as owner, keeps the same instance across configuration changes.
     */
    private val viewModelLazy: Lazy<SCSalaryPlannerSalaryViewModel> = lazy {
        ViewModelProvider(this, provideFragmentScopeDependency(ViewModelFactory::class.java)).get(SCSalaryPlannerSalaryViewModel::class.java)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentSalaryPlannerSalaryBinding? = null

    private val salaryPlannerNavigator: SCSalaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    override fun getLayoutResId(): Int {
        return Layouts.fragment_salary_planner_salary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls read viewModel, so it is created here. The observer is tied to the fragment's
        // own lifecycle, not to the view's.
        observeNavigationEvents()
        attachViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindData<FragmentSalaryPlannerSalaryBinding>(
            inflater,
            container,
            Layouts.fragment_salary_planner_salary
        ).apply {
            _binding = this
            viewModel = this@SCSalaryPlannerSalaryFragment.viewModel
        }.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun trackScreenView() {
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are added only after the view exists, because the input accessors read the
        // binding.
        salaryVariablesInput.onTextChanged { validateSalaryVariables() }
        salaryInput.onTextChanged { validateSalary() }
    }

    private fun validateSalary() = with(salaryLayout) {
        viewModel.salaryField().salaryText().setValue(editText?.text.toString())

        // A warning or an error shows its message resource on the layout. Any other state clears
        // both, so feedback left from an earlier keystroke is removed.
        when (val validationState = viewModel.salaryField().validationState()) {
            is ValidationState.Warning -> showWarning(this, getString(validationState.messageResId()))
            is ValidationState.Error -> showError(this, getString(validationState.messageResId()))
            else -> {
                clearError(this)
                clearWarning(this)
            }
        }
    }

    private fun validateSalaryVariables() = with(salaryVariablesLayout) {
        viewModel.salaryVariablesField().salaryVariablesText().setValue(editText?.text.toString())

        val validationState = viewModel.salaryVariablesField().validationState()
        // Only an error yields a message. A warning or any other state passes null, and the lambda
        // tells the helper whether the state is Valid.
        showValidationResult(this, (validationState as? ValidationState.Error)?.run { getString(messageResId()) }) {
            validationState == ValidationState.Valid
        }
    }

    private fun observeNavigationEvents() = with(viewModel.navigateToExperienceEvent()) {
        observe(this@SCSalaryPlannerSalaryFragment) { shouldNavigateToExperience ->
            if (shouldNavigateToExperience == true) {
                // Runs only for true; a false or null event value is ignored.
                salaryPlannerNavigator.navigateToExperience()
            }
        }
    }

    private val viewModel: SCSalaryPlannerSalaryViewModel by viewModelLazy

    /**
     * Goes through orThrow on _binding, so it is meant for use only while a view exists; the four
     * input accessors below all depend on it.
     */
    private val binding: FragmentSalaryPlannerSalaryBinding
        get() = _binding.orThrow()

    private val salaryInput: TextInputEditText
        get() = binding.salaryInput

    private val salaryLayout: TextInputLayout
        get() = binding.salaryLayout

    private val salaryVariablesInput: TextInputEditText
        get() = binding.salaryVariablesInput

    private val salaryVariablesLayout: TextInputLayout
        get() = binding.salaryVariablesLayout
}
