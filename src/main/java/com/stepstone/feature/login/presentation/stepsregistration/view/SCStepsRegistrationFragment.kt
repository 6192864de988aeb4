/*
 * Runs both registration steps on one screen, and namesShown selects the step. The Next button
 * either submits the e-mail, or, once the view model emits Proceed, validates all three fields and
 * submits the registration. The view model's screen state drives the button's progress indicator
 * and forwards outcomes to the host through AuthCallbacks. Those callbacks must be fetched in
 * onViewCreated before the observers start. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.stepstone.feature.login.presentation.stepsregistration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.extensions.isValidEmail
import app.loginflow.binding.RegistrationStepsBinding
import app.resources16.LayoutIds
import app.resources16.StringResources
import app.search.tracking2.gone
import app.search.tracking2.show
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel
import injection.ServiceLocator
import login.AuthCallbacks

/**
 * Registration in two steps, inside a host screen (AuthCallbacks): first the e-mail address is
 * checked (a known account goes back to the host to log in), then first and last name complete
 * the new account.
 */
class SCStepsRegistrationFragment : SCFragment() {

    /**
     * Created on first use, scoped to this fragment, through the factory from ServiceLocator; it
     * is first touched in observeViewModel.
     */
    private val viewModel: SCStepsRegistrationViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))[SCStepsRegistrationViewModel::class.java]
    }

    private lateinit var callbacks: AuthCallbacks

    /**
     * Null outside the view's lifetime, where requireBinding throws; the observers use
     * viewLifecycleOwner so they only run inside it.
     */
    private var binding: RegistrationStepsBinding? = null

    /**
     * Kept on the fragment rather than in the view, so when the view is rebuilt setUpViews
     * restores the second step.
     */
    private var namesShown = false

    override fun getLayoutResId(): Int = LayoutIds.fragment_steps_registration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RegistrationStepsBinding.inflate(inflater, container, false).also { binding = it }.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before observeViewModel, because the observers call callbacks and reading the
        // lateinit before this throws.
        callbacks = fragmentUtil.getListener(this, AuthCallbacks::class.java)
        setUpViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun requireBinding() = requireNotNull(binding)

    private fun setUpViews() = with(requireBinding()) {
        title.setText(StringResources.registration_create_account_title)
        // The field applies this check whenever validate is called on it.
        emailInputLayout.validator = { it.isValidEmail() }
        nextButton.setText(StringResources.generic_option_next)
        nextButton.setOnClickListener { onNextClicked() }
        showNames(namesShown)
    }

    private fun onNextClicked() = with(requireBinding()) {
        if (!namesShown) {
            // Step one: only a valid address is sent, and the view model answers with Proceed,
            // InvalidInput or a ShowStatus state.
            if (emailInputLayout.validate()) {
                viewModel.submitEmail(emailInputLayout.value)
            }
        } else if (listOf(emailInputLayout, firstNameInputLayout, lastNameInputLayout).map { it.validate() }.all { it }) {
            // The host hears of the submission before the registration request starts.
            callbacks.onRegistrationSubmitted()
            viewModel.submitRegistration(emailInputLayout.value, firstNameInputLayout.value, lastNameInputLayout.value)
        }
    }

    private fun observeViewModel() {
        viewModel.getScreenStateLive().observe(viewLifecycleOwner) { state ->
            when (state) {
                SCStepsRegistrationViewModel.ScreenState.Loading -> requireBinding().nextButton.showProgress()
                SCStepsRegistrationViewModel.ScreenState.Idle -> requireBinding().nextButton.hideProgress()
                is SCStepsRegistrationViewModel.ScreenState.ShowStatus -> {
                    requireBinding().nextButton.hideProgress()
                    // The address already has an account: the host gets it with the locked flag
                    // instead of the fragment moving to the name step.
                    callbacks.onResult(state.status.email, state.status.isLocked)
                }
                is SCStepsRegistrationViewModel.ScreenState.LoggedIn -> {
                    requireBinding().nextButton.hideProgress()
                    callbacks.onRegistrationSuccess(state.name)
                }
            }
        }
        viewModel.getScreenEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                SCStepsRegistrationViewModel.ViewModelEvent.Proceed -> {
                    requireBinding().nextButton.hideProgress()
                    showNames(true)
                }
                // Running validate again shows the field's error for an address the view model
                // rejected.
                SCStepsRegistrationViewModel.ViewModelEvent.InvalidInput -> requireBinding().emailInputLayout.validate()
            }
        }
    }

    /**
     * The second step: the name fields appear under the e-mail address.
     */
    private fun showNames(visible: Boolean) = with(requireBinding()) {
        namesShown = visible
        // gone rather than hidden in place, so the name fields take no space in step one.
        listOf(firstNameInputLayout, lastNameInputLayout).forEach { if (visible) it.show() else it.gone() }
    }
}
