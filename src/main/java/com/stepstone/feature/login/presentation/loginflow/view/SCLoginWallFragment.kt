/*
 * Runs the login wall screen. It inflates a view binding, wires the login form, the reset-password
 * button and the sign-up button to the view model, and renders the model's State and ScreenAction
 * streams. Smart Lock requests leave through the navigator as resolvable API exceptions tagged
 * with request codes. Their results return in onActivityResult, which routes them by code to
 * handlers that fill form fields and report back to the model. The binding exists only between
 * onCreateView and onDestroyView, and every view access here goes through requiredBinding, which
 * fails outside that window.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.di.ServiceLocator
import app.dialogs.DeleteCredentialDialog
import app.dialogs.SaveCredentialDialog
import app.extensions.requireParcelableExtra
import logging.Logger
import app.loginflow.binding.LoginWallBinding
import app.resources16.LayoutIds
import app.resources16.StringResources
import app.search.tracking2.setClickAction
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

@Suppress("TooManyFunctions")
class SCLoginWallFragment : SCFragment() {

    /**
     * Read lazily, once per fragment instance. A missing key or a value that is not a String
     * yields null instead of throwing.
     */
    private val emailArgument: String? by lazy { arguments?.get(KEY_EMAIL) as? String }
    private val navigator: SCLoginFlowNavigator by EagerDelegateProvider(SCLoginFlowNavigator::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper
            by EagerDelegateProvider(SCSmartLockCredentialPresentationMapper::class.java)

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_login_wall

    /**
     * Created on first use. ViewModelProvider keeps one instance per fragment store, so the same
     * model and its state survive a configuration change.
     */
    private val viewModel: SCLoginWallViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))[SCLoginWallViewModel::class.java]
    }
    /**
     * Cleared in onDestroyView so the fragment does not keep views alive after they are torn down.
     */
    private var binding: LoginWallBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val requiredBinding: LoginWallBinding
        get() = requireNotNull(binding)

    /**
     * Views and observers are set up on every creation, but onInitialize runs only when there is
     * no saved state. A restored fragment therefore keeps the model's current flow and does not
     * start it again.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)

        setupViews()
        observeViewModel()

        if (savedInstanceState == null) {
            viewModel.onInitialize()
        }
    }

    /**
     * Results arrive here only by request code. A code not listed falls through the when and is
     * ignored. Each handler decides for itself what to do with the result code.
     */
    @Suppress("ComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SAVE_CREDENTIAL -> handleSaveCredentialResult(resultCode)
            REQUEST_DELETE_CREDENTIAL -> handleDeleteCredentialResult(resultCode)

            REQUEST_CREDENTIAL_SELECTION
            -> handleCredentialSelected(resultCode, data)
            REQUEST_CREDENTIAL_HINT -> handleCredentialHint(resultCode, data)

            REQUEST_AUTO_LOGIN -> handleAutoLogin()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug("onCreateView: %s", this)
        trackerManager.log("Creating view for fragment: ${SCLoginWallFragment::class.java.simpleName}")
        // The binding is stored before the root view is returned, so setupViews, which runs later
        // from onFragmentActivityCreated, can reach the views.
        return LoginWallBinding.inflate(inflater, container, false)
            .also { binding = it }
            .rootView
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // onPause comes before onDestroyView, so the binding is still set here.
        requiredBinding.loginFormComponent.hideKeyboard()
        super.onPause()
    }

    override fun onResumedWithoutRotation() {
        // The prefilled flag is sent again on each resume without a rotation. A blank argument
        // counts as not prefilled, but setupViews still writes a non-null blank argument into the
        // field.
        viewModel.setEmailPrefilled(!emailArgument.isNullOrBlank())
    }

    /**
     * The result code and data are not read. The model is told the resolution finished whatever
     * the user chose.
     */
    private fun handleAutoLogin() {
        viewModel.onAutoLoginResolutionResult()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again with the next view.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun observeViewModel() {
        // Loading disables the form, the text button and the sign-up button together, and Idle
        // re-enables all three, so no second submit can start while one is pending.
        viewModel.state().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                SCLoginWallViewModel.State.Loading -> {
                    setFormEnabled(false)
                }
                SCLoginWallViewModel.State.Idle -> {
                    setFormEnabled(true)
                }
            }

        })
        // The two resolution actions both call resolveCredentialRequest and differ only in the
        // request code. With 27 the returned credential fills the form, while 25 only notifies the
        // model.
        viewModel.screenAction().observe(viewLifecycleOwner, Observer { screenAction ->
            when (screenAction) {
                SCLoginWallViewModel.ScreenAction.RegistrationFailed -> showRegistrationFailure()
                SCLoginWallViewModel.ScreenAction.LoginFailed -> showLoginFailure()
                is SCLoginWallViewModel.ScreenAction.ShowMessage -> showMessageAndNavigateBack(screenAction.value)
                is SCLoginWallViewModel.ScreenAction.NavigateToSignUp
                -> navigateToSignUpWithEmail(screenAction.value)
                is SCLoginWallViewModel.ScreenAction.NavigateToHelp -> navigateToHelp()
                SCLoginWallViewModel.ScreenAction.ClearForm -> requiredBinding.loginFormComponent.clearForm()
                is SCLoginWallViewModel.ScreenAction.AutoLoginError -> showAutoLoginError(screenAction.value)
                is SCLoginWallViewModel.ScreenAction.StartHintPicker -> startHintPicker()
                is SCLoginWallViewModel.ScreenAction.CredentialSelectionResolution
                -> resolveCredentialRequest(
                    screenAction.value,
                    REQUEST_CREDENTIAL_SELECTION
                )
                is SCLoginWallViewModel.ScreenAction.AutoLoginResolution
                -> resolveCredentialRequest(screenAction.value, REQUEST_AUTO_LOGIN)
            }
        })
    }

    private fun setFormEnabled(enabled: Boolean) {
        requiredBinding.run {
            loginFormComponent.componentState = enabled
            textButtonComponent.componentState = enabled
            signUpButton.isEnabled = enabled
        }
    }

    @Suppress("TooLongMethod")
    private fun setupViews(): LoginWallBinding {
        return requiredBinding.apply {
            loginFormComponent.run {
                setUp()
                emailArgument?.let {
                    emailInputValue = it
                    onEmailPrefilled()
                }
                setOnLoginButtonClick { email, password -> onLoginButtonClick(email, password) }
                hideKeyboard()
            }
            textButtonComponent.setOnButtonClick {
                goToResetPassword()
            }
            signUpButton.setClickAction {
                viewModel.signUp()
            }
        }
    }

    private fun onLoginButtonClick(email: String, password: String) {
        // The keyboard is hidden before the request starts; the resulting Loading state then
        // disables the form.
        requiredBinding.loginFormComponent.hideKeyboard()
        viewModel.login(email, password)
    }

    private fun showMessageAndNavigateBack(message: String) {
        toastUtil.showToast(message, 1)
        navigator.resetLoginFlow()
    }

    private fun showRegistrationFailure() {
        notificationUtil.show(getString(StringResources.registration_notification_failed), 0)
    }

    private fun showLoginFailure() {
        notificationUtil.showMessage(Message(StringResources.login_request_failed))
    }

    /**
     * The email sent with the error is written back into the field, so the user can finish logging
     * in by hand.
     */
    private fun showAutoLoginError(email: String) {
        baseActivity.showMessage(Message(StringResources.login_automatic_login_error_message))
        requiredBinding.loginFormComponent.emailInputValue = email
    }

    private fun handleDeleteCredentialResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            DeleteCredentialDialog(baseActivity).build().show()
        }
    }

    /**
     * The dialog and the model are notified only on RESULT_OK; a cancelled save changes nothing.
     */
    private fun handleSaveCredentialResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            SaveCredentialDialog(baseActivity).build().show()
            viewModel.onCredentialSaved()
        }
    }

    /**
     * With RESULT_OK, missing data throws IllegalStateException, while a missing credential extra
     * is skipped silently. A null password becomes an empty string, which clears the field. The
     * form is filled before the model gets the mapped credential.
     */
    private fun handleCredentialSelected(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            checkNotNull(data) { "Credential not present for SmartLock when account selected." }
            val credential: Credential? = data.getParcelableExtra(Credential.EXTRA_KEY)
            credential?.let { selectedCredential ->
                requiredBinding.loginFormComponent.run {
                    emailInputValue = selectedCredential.id
                    passwordInputValue = selectedCredential.password.orEmpty()
                }
                viewModel.onCredentialSelected(smartLockCredentialMapper.toPresentation(selectedCredential))
            }
        }
    }

    /**
     * Unlike selection, this reads the extra through requireParcelableExtra and sets only the
     * email field. The password and the view model are left untouched.
     */
    private fun handleCredentialHint(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            checkNotNull(data) { "Credential not present for SmartLock hints." }
            data.requireParcelableExtra<Credential>(Credential.EXTRA_KEY).apply {
                requiredBinding.loginFormComponent.emailInputValue = id
            }
        }
    }

    private fun navigateToHelp() = navigator.openCreateAccount()

    private fun goToResetPassword() = navigator.openForgotPassword()

    private fun navigateToSignUpWithEmail(email: String) =
        navigator.goToRegistration(createSharedElements(), createArguments(email))

    private fun startHintPicker() = navigator.startHintPicker()

    /**
     * The code passed here is the one onActivityResult later matches against.
     */
    private fun resolveCredentialRequest(e: ResolvableApiException, code: Int) {
        navigator.resolveApiException(e, code)
    }

    /**
     * Each view is paired with a transition name. The destination must use the same names for the
     * shared-element transition to match these views.
     */
    private fun createSharedElements(): FragmentNavigator.Extras {
        val binding = requiredBinding.run {
            FragmentNavigatorExtras(
                infoComponent.title to "title",
                infoComponent.subtitle to "subtitle",
                loginFormComponent.emailInputLayout to "emailInput",
                loginFormComponent.loginButton to "mainButton"
            )
        }
        return binding
    }

    /**
     * userBlocked defaults to false, and the one call here passes only the email. KEY_EMAIL is
     * also the key emailArgument reads.
     */
    private fun createArguments(email: String, userBlocked: Boolean = false): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_EMAIL, email)
        bundle.putBoolean(KEY_BLOCKED, userBlocked)
        return bundle
    }

    companion object {

        private const val KEY_EMAIL = "email"
        private const val KEY_BLOCKED = "blocked"

        /**
         * These codes must stay distinct, because onActivityResult tells the flows apart by code
         * alone.
         */
        private const val REQUEST_SAVE_CREDENTIAL = 10
        private const val REQUEST_DELETE_CREDENTIAL = 11
        private const val REQUEST_AUTO_LOGIN = 25
        private const val REQUEST_CREDENTIAL_HINT = 26
        private const val REQUEST_CREDENTIAL_SELECTION = 27
    }
}
