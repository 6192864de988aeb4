/*
 * Shows the profile section to a signed-out user, with a login button and optional Google and
 * Facebook buttons. Taps go to a view model scoped to the host activity, and that view model's
 * events are turned into navigation, social sign-in setup, toasts or error messages. Its screen
 * state enables or disables all three buttons together. The social authenticator is attached to
 * the activity and view model once the activity exists, and activity results are passed on to it.
 * The buttons are bound in onViewCreated, and later callbacks depend on that.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.di.ServiceLocator
import app.extensions.toVisibility
import app.resources10.LayoutIds
import app.resources10.ResourceIds
import app.resources10.StringIds
import app.search.tracking2.setClickAction
import socialauth.SocialLoginViewAuthenticator
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCProfileSectionNotAuthorizedFragment : SCFragment() {

    // Shared with the host activity
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(SCProfileNotAuthorizedViewModel::class.java)
    }
    /**
     * Each collaborator is taken from the dependency injection container through a delegate, not
     * built here.
     */
    private val navigator by EagerDelegateProvider(SCProfileSectionNavigator::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val toastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val softKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val socialLoginViewAuthenticator by EagerDelegateProvider(SocialLoginViewAuthenticator::class.java)

    /**
     * These are lateinit and assigned in onViewCreated, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginButton: Button
    private lateinit var googleButton: Button
    private lateinit var facebookButton: Button

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_profile_section_not_authorized

    /**
     * The authenticator is attached before the observers are registered, so it is ready when
     * OpenLogin or OpenSignUp arrives. This relies on onViewCreated having already bound the
     * buttons.
     */
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        socialLoginViewAuthenticator.attach(requireActivity(), viewModel)
        updateButtonVisibility()
        setupClickListeners()
        observeScreenActions()
        observeLoginState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This passes every result on to the authenticator, which picks out its own request codes
        // for the provider sign-in screens.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Screen state is refreshed on each resume, for example after returning from the login
        // screen that the navigator opened.
        viewModel.updateScreenState()
        // The login button is used only as the view through which the keyboard is hidden.
        softKeyboardUtil.hideKeyboard(loginButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginButton = view.findViewById(ResourceIds.sc_fragment_profile_login_btn)
        googleButton = view.findViewById(ResourceIds.sc_fragment_profile_google_btn)
        facebookButton = view.findViewById(ResourceIds.sc_fragment_profile_facebook_btn)
    }

    private fun observeScreenActions() {
        // Events are observed with the view lifecycle, so delivery stops once the view is
        // destroyed and resumes for a new view.
        viewModel.getEvents().observe(viewLifecycleOwner) { screenAction: SCProfileNotAuthorizedViewModel.ViewEvent ->
            when (screenAction) {
                is SCProfileNotAuthorizedViewModel.ViewEvent.Dismissed -> showGenericError()
                is SCProfileNotAuthorizedViewModel.ViewEvent.OpenLogin -> socialLoginViewAuthenticator.setupGoogleAuthentication(this)
                is SCProfileNotAuthorizedViewModel.ViewEvent.OpenSignUp -> socialLoginViewAuthenticator.setupFacebookAuthentication(this)
                is SCProfileNotAuthorizedViewModel.ViewEvent.SocialLoginFailed -> socialLoginViewAuthenticator.showAuthorizationError(screenAction.socialLoginProviderName)
                is SCProfileNotAuthorizedViewModel.ViewEvent.SocialLoginCancelled -> socialLoginViewAuthenticator.showNoEmailError(screenAction.socialLoginProviderName)
                is SCProfileNotAuthorizedViewModel.ViewEvent.SocialUserReady -> navigator.openLoginWithUserModel(screenAction.userModel)
                is SCProfileNotAuthorizedViewModel.ViewEvent.ShowWelcomeMessage -> showToast(screenAction.message)
                is SCProfileNotAuthorizedViewModel.ViewEvent.ForgotPasswordRequested -> navigator.openLoginWithEmail()
                is SCProfileNotAuthorizedViewModel.ViewEvent.NewUserFlow -> navigator.openLoginForResult()
            }
        }
    }

    private fun observeLoginState() {
        // Loading disables all three buttons and Idle re-enables them, so no second sign-in can
        // start while one is running.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SCProfileNotAuthorizedViewModel.ScreenState.Idle -> setButtonsEnabled(true)
                is SCProfileNotAuthorizedViewModel.ScreenState.Loading -> setButtonsEnabled(false)
            }
        }
    }

    private fun showToast(message: String) {
        toastUtil.show(message, Toast.LENGTH_LONG)
    }

    /**
     * Taps do not act directly; each calls the view model, and the resulting event comes back
     * through observeScreenActions.
     */
    private fun setupClickListeners() {
        loginButton.setClickAction { viewModel.onForgotPasswordClick() }
        googleButton.setClickAction { viewModel.onLoginClick() }
        facebookButton.setClickAction { viewModel.onSignUpClick() }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        loginButton.isEnabled = enabled
        googleButton.isEnabled = enabled
        facebookButton.isEnabled = enabled
    }

    /**
     * Visibility is worked out once per activity creation from the view model's flags and is not
     * checked again in onResume.
     */
    private fun updateButtonVisibility() {
        googleButton.visibility = viewModel.isGoogleLoginEnabled().toVisibility()
        facebookButton.visibility = viewModel.isFacebookLoginEnabled().toVisibility()
    }

    /**
     * This is reached for the Dismissed event and shows a fixed generic error string.
     */
    private fun showGenericError() {
        notificationUtil.showMessage(Message(StringIds.generic_error))
    }
}
