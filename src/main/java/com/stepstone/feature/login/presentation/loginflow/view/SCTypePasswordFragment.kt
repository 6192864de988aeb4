/*
 * Shows the password step of the login flow for an e-mail passed in the arguments and wires its
 * form to SCPasswordViewModel. Once the activity is created, the views are set up and the view
 * model is observed. The screen state disables the form while loading, and each event becomes a
 * toast, a navigation or a message. A credential resolution ends in onActivityResult, which
 * answers it with a welcome request. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.loginflow.binding.TypePasswordBinding
import app.resources16.LayoutIds
import app.resources16.StringResources
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCPasswordViewModel
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

/**
 * The password step of the login flow: the e-mail address is known, the password is typed.
 */
class SCTypePasswordFragment : SCFragment() {

    /**
     * Missing arguments give an empty address, which makes onResumedWithoutRotation pass false to
     * setSmartLockEnabled.
     */
    private val email: String by lazy { arguments?.getString(ARG_EMAIL).orEmpty() }

    private val navigator: SCLoginFlowNavigator by inject()
    private val toastUtil: SCToastUtil by inject()
    private val notificationUtil: SCNotificationUtil by inject()

    /**
     * Lazy, so the view model is looked up only on first use, after the fragment is attached; the
     * provider keeps it across configuration changes.
     */
    private val viewModel: SCPasswordViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))[SCPasswordViewModel::class.java]
    }

    private var binding: TypePasswordBinding? = null

    override fun getLayoutResId() = LayoutIds.sc_fragment_type_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform move transition animates shared elements from the previous screen into
        // place.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TypePasswordBinding.inflate(inflater, container, false).also { binding = it }.rootView

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        setUpViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps later callbacks from touching views of a destroyed hierarchy;
        // after this, setFormEnabled does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        binding?.loginFormComponent?.hideKeyboard()
        super.onPause()
    }

    override fun onResumedWithoutRotation() {
        viewModel.setSmartLockEnabled(email.isNotBlank())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Whatever the device's password store answered, the login itself succeeded.
        if (requestCode == REQUEST_SAVE_CREDENTIAL) {
            viewModel.onWelcomeRequested()
        }
    }

    /**
     * Throws IllegalArgumentException when called outside the view's lifetime, when binding is
     * null.
     */
    private fun requireBinding(): TypePasswordBinding = requireNotNull(binding)

    private fun setUpViews() = with(requireBinding()) {
        infoComponent.setTitle(email)
        loginFormComponent.run {
            setUp()
            // The field is filled with the known address, so the e-mail passed to the click
            // listener is read back from the field, trimmed.
            emailInputValue = email
            onEmailPrefilled()
            setOnLoginButtonClick { email, password ->
                hideKeyboard()
                viewModel.submitLogin(email, password)
            }
        }
        textButtonComponent.setOnButtonClick { navigator.openForgotPassword() }
    }

    private fun observeViewModel() {
        // Every state except Loading re-enables the form, so errors and results both give the form
        // back to the user.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            setFormEnabled(state != SCPasswordViewModel.ScreenState.Loading)
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SCPasswordViewModel.PasswordEvent.WelcomeMessage -> {
                    toastUtil.show(event.message, Toast.LENGTH_LONG)
                    navigator.resetLoginFlow()
                }
                is SCPasswordViewModel.PasswordEvent.CredentialsResolution ->
                    navigator.resolveApiException(event.apiException, REQUEST_SAVE_CREDENTIAL)
                SCPasswordViewModel.PasswordEvent.PasswordReset -> navigator.openForgotPassword()
                SCPasswordViewModel.PasswordEvent.SignUpRequested -> navigator.openCreateAccount()
                // LoginError shows the generic error, and any event not named above falls through
                // to the login-failed message.
                SCPasswordViewModel.PasswordEvent.LoginError ->
                    notificationUtil.showMessage(Message(StringResources.generic_error))
                else -> notificationUtil.showMessage(Message(StringResources.login_request_failed))
            }
        }
    }

    private fun setFormEnabled(enabled: Boolean) {
        binding?.run {
            loginFormComponent.componentState = enabled
            textButtonComponent.componentState = enabled
        }
    }

    companion object {
        private const val ARG_EMAIL = "email"
        /**
         * This request code ties the credential resolution started in observeViewModel to the
         * result read in onActivityResult.
         */
        private const val REQUEST_SAVE_CREDENTIAL = 10
    }
}
