/*
 * Runs the registration form screen of the login flow. It seeds a view model with the registration
 * model from the fragment arguments and shows that state in a binding-backed form. It answers
 * one-off events with toasts, notifications or navigation. A confirm click goes into
 * viewModel.submitForm, and results come back through three observed streams: screenState turns
 * the form on or off, events drive messages and navigation, and registerModelState refills the
 * inputs. The binding exists only between onCreateView and onDestroyView, so every helper that
 * reaches it through requireBinding must run only while the view exists.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.loginflow.binding.RegistrationFormBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel
import app.extensions.exhaustive
import injection.ServiceLocator
import logging.Logger
import app.resources16.LayoutIds
import app.resources16.StringResources
import toothpick.ktp.delegate.eagerInject

class SCRegistrationFormFragment : SCFragment() {

    /**
     * Injected dependencies
     */

    private val toastUtil: SCToastUtil by eagerInject()
    private val notificationUtil: SCNotificationUtil by eagerInject()

    /**
     * Screen navigator
     */

    private val navigator: SCLoginFlowNavigator by eagerInject()

    /**
     * ViewModel of the screen
     */

    private val viewModel: SCRegistrationFormViewModel by lazy {
        // Built on first access from the factory in ServiceLocator and scoped to this fragment, so
        // its state outlives a view re-creation.
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(SCRegistrationFormViewModel::class.java)
    }

    /**
     * Binding
     */

    private var binding: RegistrationFormBinding? = null

    /**
     * Data model brought into this view
     */

    private val userRegistrationModel: SCUserRegisterModel? by lazy {
        (arguments?.get("userRegistrationModel") as? SCUserRegisterModel)
    }

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_registration_form

    /**
     * Lifecycle callbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition for shared elements entering this screen.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // Seeding only on a fresh creation keeps the view model's state after a rotation from
        // being replaced by the arguments again. Without an argument model, an empty
        // SCUserRegisterModel is seeded.
        if (savedInstanceState == null) {
            viewModel.setRegisterModelState(userRegistrationModel ?: SCUserRegisterModel())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.debug("onCreateView: %s", this)
        trackerManager.log("Creating view for fragment: " + SCRegistrationFormFragment::class.java.simpleName)
        // The binding is stored before the root is returned, so setupViews and the observers in
        // onViewCreated can reach it.
        return RegistrationFormBinding.inflate(layoutInflater, container, false)
            .apply { binding = this }
            .rootView
    }

    override fun onDestroyView() {
        // After this, any requireBinding call throws IllegalArgumentException, so nothing may
        // touch the form once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        requireBinding().registrationComponent.hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers and the title are set up first, then the view model streams are observed.
        setupViews()
        observeViewModel()
    }

    /**
     * Fragment methods
     */

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with each new view.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                SCRegistrationFormViewModel.ScreenState.Loading -> setComponentState(false)
                SCRegistrationFormViewModel.ScreenState.Idle -> setComponentState(true)
            }.exhaustive
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SCRegistrationFormViewModel.RegistrationEvent.SuccessMessage -> {
                    // The success text is formatted from the event's resource with event.name as
                    // its argument, shown as a long toast, and then the login flow is reset.
                    toastUtil.show(
                        getString(event.resId, event.name),
                        Toast.LENGTH_LONG
                    )
                    navigator.resetLoginFlow()
                }
                SCRegistrationFormViewModel.RegistrationEvent.RegistrationFailed -> showRegistrationFailed()
                SCRegistrationFormViewModel.RegistrationEvent.InvalidForm -> requireBinding().registrationComponent.showValidationErrors()
                is SCRegistrationFormViewModel.RegistrationEvent.MagicLinkSent -> openMagicLink(event.email)
                is SCRegistrationFormViewModel.RegistrationEvent.MagicLinkFailed -> openPassword(event.email)
                is SCRegistrationFormViewModel.RegistrationEvent.ErrorResource -> {
                    toastUtil.show(
                        getString(event.resId),
                        Toast.LENGTH_LONG
                    )
                    navigator.resetLoginFlow()
                }
            }.exhaustive
        }

        // Every emission refills all three inputs, including the current value delivered when a
        // new view starts observing.
        viewModel.registerModelState.observe(viewLifecycleOwner) { registrationModel ->
            fillForm(registrationModel)
        }
    }

    /**
     * View helpers
     */

    private fun requireBinding(): RegistrationFormBinding =
        requireNotNull(binding)

    private fun setComponentState(isActive: Boolean) {
        requireBinding().registrationComponent.setComponentState(isActive)
    }

    /**
     * Maps the header title, subtitle and confirm button to the transition names "title",
     * "subtitle" and "mainButton", so the magic-link and password screens can animate them as
     * shared elements.
     */
    private fun trackingElements(): FragmentNavigator.Extras {
        return FragmentNavigatorExtras(
            requireBinding().infoComponent.title to "title",
            requireBinding().infoComponent.subtitle to "subtitle",
            requireBinding().registrationComponent.confirmButton to "mainButton"
        )
    }

    private fun openMagicLink(username: String?) {
        navigator.goToMagicLink(trackingElements(), emailArgs(username))
    }

    private fun openPassword(username: String?) {
        navigator.goToPassword(trackingElements(), emailArgs(username))
    }

    private fun emailArgs(username: String?): Bundle {
        return Bundle().apply {
            // A null username is stored as a null "email" entry rather than being left out.
            putString("email", username)
        }
    }

    private fun hasMissingFields(user: SCUserRegisterModel?): Boolean =
        user?.email.isNullOrBlank() ||
            user?.firstName.isNullOrBlank() ||
            user?.lastName.isNullOrBlank()

    private fun fillForm(user: SCUserRegisterModel?) {
        requireBinding().registrationComponent.apply {
            // The third argument for email is true only when an email is present. Both name inputs
            // always pass autoLock = true, and refresh runs after all three inputs are filled.
            fillInput(emailInputLayout, user?.email, !user?.email.isNullOrEmpty())
            fillInput(firstNameInputLayout, user?.firstName, autoLock = true)
            fillInput(lastNameInputLayout, user?.lastName, autoLock = true)
            refresh()
        }
    }

    /**
     * The title is picked from the argument model once per view creation, not from later
     * registerModelState updates. So it shows the prefilled-fields title whenever any argument
     * field is missing.
     */
    private fun updateTitle(user: SCUserRegisterModel?) {
        requireBinding().infoComponent.setTitle(
            if (hasMissingFields(user)) {
                getString(StringResources.registration_prefilled_fields_title)
            } else {
                getString(StringResources.registration_create_account_title)
            }
        )
    }

    private fun setupViews() {
        requireBinding().registrationComponent.apply {
            setLegalText { url ->
                hideKeyboard()
                navigator.openUrl(url)
            }
            // The confirm handler passes the form's current username, first name and last name to
            // the view model. The outcome comes back later through the events stream, not as a
            // return value.
            setOnConfirmClick { username, firstName, lastName ->
                hideKeyboard()
                viewModel.submitForm(username, firstName, lastName)
            }
        }
        updateTitle(userRegistrationModel)
    }

    private fun showRegistrationFailed() {
        notificationUtil.show(getString(StringResources.registration_notification_failed), 0)
    }

    /**
     * Each resume without a rotation is tracked as a new page view.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackPageView()
    }
}
