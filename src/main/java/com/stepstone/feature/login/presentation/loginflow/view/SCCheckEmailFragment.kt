/*
 * Collects an email address, asks SCCheckEmailViewModel to check it, and turns the view model's
 * events into navigation, social login, SmartLock handling and messages. onCreateView inflates the
 * layout and binds the content and header bindings to the same root view.
 * onFragmentActivityCreated then attaches the social login authenticator, wires the components and
 * starts observing the view model. Navigation calls pair a Bundle from buildArguments with
 * shared-element extras from buildViewMap. Activity results go to the authenticator first and then
 * to the SmartLock handlers by request code. The three bindings are shared state that is valid
 * only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.resources4.StringResourceIds
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel
import app.extensions.lazyBooleanArgument
import app.extensions.requireParcelableExtra
import app.extensions.toVisibility
import injection.ServiceLocator
import logging.Logger
import app.loginflow.binding.CheckStatusBinding
import loginbinding.ContentBinding
import loginbinding.HeaderBinding
import app.resources16.LayoutIds
import app.resources16.StringResources
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticatorImpl
import toothpick.ktp.delegate.inject

class SCCheckEmailFragment : SCFragment() {

    /**
     * Injected through the toothpick inject delegate, so these are resolved on first access.
     */
    private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticatorImpl by inject()
    private val navigator: SCLoginFlowNavigator by inject()
    private val smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper by inject()
    private val toastUtil: SCToastUtil by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    /**
     * The view model is created lazily and scoped to this fragment, using the ViewModelFactory
     * taken from ServiceLocator.
     */
    private val viewModel: SCCheckEmailViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(SCCheckEmailViewModel::class.java)
    }

    /**
     * These hold views only while the fragment's view exists, so every use below goes through a
     * null-safe call.
     */
    private var layoutBinding: CheckStatusBinding? = null
    private var contentBinding: ContentBinding? = null
    private var headerBinding: HeaderBinding? = null

    /**
     * The arguments are read once, on first access; a missing key or a value of another type
     * yields null through the as? casts.
     */
    private val showSocialLogin: Boolean by lazyBooleanArgument("showSocialLogin")
    private val loginFlowInfoTitle: Int? by lazy { arguments?.get("loginFlowInfoTitle") as? Int }
    private val loginFlowInfoMessage: Int? by lazy { arguments?.get("loginFlowInfoMessage") as? Int }
    private val appEntranceSource: String? by lazy { arguments?.get("appEntranceSource") as? String }

    /**
     * Only non-null values are put into the bundle, so the receiving screen finds the key missing
     * rather than holding a null. For example, openRegistration(user) produces a bundle with only
     * "userRegistrationModel".
     */
    private fun buildArguments(
        email: String?,
        user: SCUserRegisterModel?,
        showPasswordSection: Boolean?
    ): Bundle = Bundle().apply {
        email?.also { putString("email", it) }
        user?.also { putParcelable("userRegistrationModel", it) }
        showPasswordSection?.also { putBoolean("showPasswordSection", it) }
    }

    /**
     * Pairs of views and transition names handed to the navigator.
     */
    private fun buildViewMap(): FragmentNavigator.Extras = layoutBinding?.let {
        // This runs only while layoutBinding is set, and onCreateView binds the header and content
        // in the same call, so the !! operators rely on that. Without a view, navigation gets
        // empty extras and no shared elements.
        FragmentNavigatorExtras(
            headerBinding!!.title to "title",
            headerBinding!!.subtitle to "subtitle",
            contentBinding!!.emailInput to "emailInput",
            contentBinding!!.mainButton to "mainButton"
        )
    } ?: FragmentNavigatorExtras()

    private fun startGoogleLogin() {
        // The email input is reset before control passes to the authenticator.
        layoutBinding?.checkStatusComponent?.resetInput()
        socialLoginViewAuthenticator.setupGoogleAuthentication(this)
    }

    private fun openLoginWithEmail(email: String?) {
        navigator.goToLoginWall(buildViewMap(), buildArguments(email, null, null))
    }

    private fun openPasswordLogin(
        email: String?,
        showPasswordSection: Boolean
    ) {
        // The showPasswordSection flag comes from the ExistingUserStatus event, so it is false
        // when the user is locked.
        navigator.goToMagicLink(buildViewMap(), buildArguments(email, null, showPasswordSection))
    }

    private fun openSignupWithEmail(email: String?) {
        navigator.goToPassword(buildViewMap(), buildArguments(email, null, null))
    }

    private fun openRegistration(user: SCUserRegisterModel?) {
        navigator.goToRegistration(buildViewMap(), buildArguments(null, user, null))
    }

    private fun openCreateAccount() {
        navigator.openCreateAccount()
    }

    private fun startFacebookLogin() {
        layoutBinding?.checkStatusComponent?.resetInput()
        socialLoginViewAuthenticator.setupFacebookAuthentication(this)
    }

    /**
     * Handle result from SmartLock account picker
     * @param resultCode return code from intent
     * @param data picked smart lock credential object
     */
    private fun handleSmartLockCredentialResult(resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // A success result without an Intent throws IllegalStateException with this message.
            checkNotNull(data) { "Credential not present for SmartLock when account selected." }
            // If the credential extra is absent, nothing happens. Otherwise its id fills the email
            // input, and the mapped credential goes to the view model.
            data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                layoutBinding?.checkStatusComponent?.setEmailInputValue(it.id)
                viewModel.onCredentialReceived(smartLockCredentialMapper.toPresentation(it))
            }
        }
    }

    /**
     * Handle result from SmartLock hint picker
     * @param resultCode return code from intent
     * @param data picked smart lock credential object
     */
    private fun handleSmartLockHintResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            checkNotNull(data) { "Credential not present for SmartLock hints." }
            // Unlike the account picker, a hint only fills the email input; the view model is not
            // told.
            val credential: Credential = data.requireParcelableExtra(Credential.EXTRA_KEY)
            layoutBinding?.checkStatusComponent?.setEmailInputValue(credential.id)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // are added again each time the view is recreated.
            screenState.observe(viewLifecycleOwner, Observer {
                when (it) {
                    // The boolean goes straight to setComponentState: false for Loading, true for
                    // Content.
                    SCCheckEmailViewModel.ScreenState.Loading -> setLoadingState(false)
                    SCCheckEmailViewModel.ScreenState.Content -> setLoadingState(true)
                }
            })
            events.observe(viewLifecycleOwner, Observer { event ->
                when (event) {
                    is SCCheckEmailViewModel.Event.WelcomeMessage -> showErrorToast(event.message)
                    is SCCheckEmailViewModel.Event.NoAccountForEmail -> openSignupWithEmail(event.email)
                    is SCCheckEmailViewModel.Event.Finish -> finishFlow()
                    is SCCheckEmailViewModel.Event.EmailExists -> openLoginWithEmail(event.email)
                    is SCCheckEmailViewModel.Event.ExistingUserStatus -> openPasswordLogin(
                        event.email,
                        !event.isUserLocked
                    )
                    is SCCheckEmailViewModel.Event.NewUserRegistration -> openRegistration(event.user)
                    is SCCheckEmailViewModel.Event.EmailRegistrationNeeded -> showAutomaticLoginError(event.email)
                    is SCCheckEmailViewModel.Event.SmartLockStarted -> startGoogleLogin()
                    is SCCheckEmailViewModel.Event.SocialLoginStarted -> startFacebookLogin()
                    is SCCheckEmailViewModel.Event.ResolutionRequired -> startResolution(event.apiException)
                    is SCCheckEmailViewModel.Event.Idle -> layoutBinding?.checkStatusComponent?.hideProgress()
                    is SCCheckEmailViewModel.Event.CreateAccountNeeded -> openCreateAccount()
                    is SCCheckEmailViewModel.Event.EmailRequired -> buildRegistrationFailedSnackbar()
                    is SCCheckEmailViewModel.Event.SocialAccountLocked -> socialLoginViewAuthenticator.showAuthorizationError(
                        event.providerName
                    )
                    is SCCheckEmailViewModel.Event.SocialLoginFailed -> socialLoginViewAuthenticator.showNoEmailError(
                        event.providerName
                    )
                }
            })
        }
    }

    /**
     * @param email provided by user email address
     */
    private fun onContinueButtonClick(email: String) {
        // Focus is cleared before the email is submitted, so the input is not left focused while
        // the check runs.
        layoutBinding?.checkStatusComponent?.clearInputFocus()
        viewModel.submitEmail(email)
    }

    /**
     * @param message message of error to display in toast
     */
    private fun showErrorToast(message: String?) {
        // A null message becomes an empty toast text, and the login flow is reset after the toast
        // is shown.
        toastUtil.show(message.orEmpty(), Toast.LENGTH_LONG)
        navigator.resetLoginFlow()
    }

    /**
     * Change loading state of component.
     * @param enabled indicates loading state
     */
    private fun setLoadingState(enabled: Boolean) {
        layoutBinding?.checkStatusComponent?.setComponentState(enabled)
        layoutBinding?.socialLoginComponent?.setComponentState(enabled)
    }

    private fun bindViews() {
        layoutBinding?.also {
            with(it.checkStatusComponent) {
                // The component calls back with the entered email, which onContinueButtonClick
                // submits.
                setOnContinueButtonClick(::onContinueButtonClick)
            }
            with(it.socialLoginComponent) {
                // The social login component is shown or hidden according to the showSocialLogin
                // argument.
                setVisibility(showSocialLogin.toVisibility())
                // The Google button calls onSignUpClicked and the Facebook button calls
                // onSignInClicked on the view model.
                setOnGoogleLoginButtonClick { viewModel.onSignUpClicked() }
                setOnFacebookLoginButtonClick { viewModel.onSignInClicked() }
            }
            with(it.infoComponent) {
                // The arguments are string resource ids. When one is absent, the info component
                // keeps whatever title or subtitle it already has.
                loginFlowInfoTitle?.also { title -> setTitle(resources.getString(title)) }
                loginFlowInfoMessage?.also { message -> setSubtitle(resources.getString(message)) }
            }
        }
    }

    private fun showAutomaticLoginError(email: String) {
        // The error is shown through the host activity, and the email is put back into the input
        // so the user can retry.
        scActivity.showMessage(
            Message(
                StringResourceIds.login_automatic_login_error_message
            )
        )
        layoutBinding?.checkStatusComponent?.setEmailInputValue(email)
    }

    private fun buildRegistrationFailedSnackbar(): Snackbar = notificationUtil.showSnackbar(
        text = getString(StringResources.registration_notification_failed),
        duration = Snackbar.LENGTH_LONG
    )

    private fun startResolution(apiException: ResolvableApiException?) {
        // A null exception is ignored. The request code 27 routes the result back to
        // handleSmartLockCredentialResult through onActivityResult.
        apiException?.let { navigator.resolveApiException(it, RC_SC_CHECK_EMAIL_FRAGMENT_SL_DETAILS_ERROR) }
    }

    private fun finishFlow() {
        // Called for the Finish event; the hint picker result is handled under request code 26.
        navigator.startHintPicker()
    }

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_check_status

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        socialLoginViewAuthenticator.attach(
            scActivity,
            viewModel
        )
        bindViews()
        observeViewModel()
        // savedInstanceState is null only on a first creation, so SmartLock is not started again
        // after the fragment is recreated.
        if (savedInstanceState == null) {
            viewModel.startSmartLock()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The authenticator sees every result, including the SmartLock codes, before the request
        // code is matched.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_SC_CHECK_EMAIL_FRAGMENT_SL_DETAILS_ERROR -> handleSmartLockCredentialResult(
                resultCode,
                data
            )
            RC_SC_CHECK_EMAIL_FRAGMENT_SL_HINT -> handleSmartLockHintResult(resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs the fragment instance to both the logger and the tracker before inflating.
        Logger.log("onCreateView: %s", this)
        trackerManager.log("Creating view for fragment: ${SCCheckEmailFragment::class.java.simpleName}")
        layoutBinding = CheckStatusBinding.inflate(inflater, container, false)
        // Both bindings are bound on the root of the layout inflated just above, which is why
        // layoutBinding cannot be null here.
        contentBinding = ContentBinding.bind(layoutBinding!!.rootView)
        headerBinding = HeaderBinding.bind(layoutBinding!!.rootView)
        return layoutBinding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the bindings stops the fragment from holding views after its view is destroyed.
        // It also makes buildViewMap return empty extras until the view exists again.
        layoutBinding = null
        contentBinding = null
        headerBinding = null
    }

    override fun onPause() {
        // Input focus is cleared before the fragment pauses.
        layoutBinding?.checkStatusComponent?.clearInputFocus()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The screen state is refreshed on every resume, so the loading observer gets the current
        // state.
        viewModel.refreshScreenState()
    }

    /**
     * Each resume without a rotation is tracked as a new page view with the entrance source passed
     * in the arguments. The source may be null.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackPageView(appEntranceSource)
    }

    companion object {
        /**
         * Request codes for the SmartLock results. The value 27 is also passed to
         * resolveApiException, so a resolved credential comes back through the credential handler.
         */
        private const val RC_SC_CHECK_EMAIL_FRAGMENT_SL_DETAILS_ERROR = 27
        private const val RC_SC_CHECK_EMAIL_FRAGMENT_SL_HINT = 26
    }
}
